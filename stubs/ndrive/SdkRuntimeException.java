// Stand-in for an obfuscated outside-SDK error type that MultiProtocolHandler rethrows (as SdkErrorHandler).
package ndrive;

public class SdkRuntimeException extends RuntimeException {
}
