// Stand-in for an obfuscated outside-SDK interface: a collection factory (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface DR {
    Object newCollection();
}
