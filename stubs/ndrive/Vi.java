// Stand-in for an obfuscated outside-SDK interface: a session store factory and result combiner (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface Vi {
    Object createSessionStore();

    Object combineResults(Object value);
}
