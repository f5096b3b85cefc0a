// Stand-in for an obfuscated outside-SDK interface: an error handler (name kept) that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface fk0 {
    void rethrow(s error);
}
