package ndrive;

/**
 * A failure already reported to the user, so it is not reported again.
 */
public class HandledError extends RuntimeException {
    public HandledError(String message) {
        super(message);
    }

    public HandledError(String message, Throwable cause) {
        super(message, cause);
    }
}
