/*
 * Checked exception that carries a message and, through the second constructor, a cause.
 */
package ndrive;

public final class AppException2 extends Exception {
    public AppException2(String message) {
        super(message);
    }

    public AppException2(String message, Throwable cause) {
        super(message, cause);
    }
}
