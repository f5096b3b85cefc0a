package ndrive;

/**
 * A failure the app cannot recover from.
 */
public class FatalError extends RuntimeException {
    public FatalError(String message) {
        super(message);
    }

    public FatalError(String message, Throwable cause) {
        super(message, cause);
    }
}
