// Stand-in for an obfuscated outside-SDK interface: an error handler that MultiProtocolHandler implements; only the member it overrides.
package ndrive;


public interface SdkErrorHandler {
    void rethrow(SdkRuntimeException error);
}
