package ndrive;

/** An object the encoders cannot write: no encoder for its type, or a map key that is not a String. */
public final class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
