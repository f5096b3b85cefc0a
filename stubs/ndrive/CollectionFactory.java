// Stand-in for an obfuscated outside-SDK interface: a collection factory that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface CollectionFactory {
    Object newCollection();
}
