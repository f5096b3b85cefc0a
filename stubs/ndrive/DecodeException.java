// Stand-in for the Play licensing library's Base64 decoding failure (not served).
package ndrive;

public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
