// Stand-in for an obfuscated outside-SDK interface: a two-value combiner (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface Nu {
    Object pair(Object first, Object second);
}
