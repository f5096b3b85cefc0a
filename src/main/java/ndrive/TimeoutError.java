package ndrive;

/**
 * A request that got no answer in time.
 */
public class TimeoutError extends RuntimeException {
    public TimeoutError(String message) {
        super(message);
    }

    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
