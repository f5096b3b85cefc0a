// Stand-in for an obfuscated outside-SDK interface: a one-argument callback (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface aP1 {
    void close(Object target);
}
