package ndrive;

/**
 * A server that answered with an error.
 */
public class ServerError extends RuntimeException {
    public ServerError(String message) {
        super(message);
    }

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }
}
