// Stand-in for an obfuscated outside-SDK error type (name kept) that MultiProtocolHandler rethrows.
package ndrive;

public class s extends RuntimeException {
}
