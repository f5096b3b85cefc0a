// Stand-in for an obfuscated outside-SDK interface: a session store factory and result combiner that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface SessionStoreFactory {
    Object createSessionStore();

    Object combineResults(Object value);
}
