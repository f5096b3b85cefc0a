package ndrive;

/**
 * A request that could not reach its server.
 */
public class ConnectionError extends RuntimeException {
    public ConnectionError(String message) {
        super(message);
    }

    public ConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
