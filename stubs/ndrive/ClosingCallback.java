// Stand-in for an obfuscated outside-SDK interface: a one-argument callback that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface ClosingCallback {
    void close(Object target);
}
