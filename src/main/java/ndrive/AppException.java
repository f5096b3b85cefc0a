/*
 * Checked exception built from either a message or a wrapped cause.
 */
package ndrive;

public final class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
