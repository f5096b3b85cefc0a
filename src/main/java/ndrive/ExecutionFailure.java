package ndrive;

/**
 * A task that failed while it ran.
 */
public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(String message) {
        super(message);
    }

    public ExecutionFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
