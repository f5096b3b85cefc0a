/*
 * IllegalStateException that keeps both a message and its underlying cause.
 */
package ndrive;

public final class WrappedStateException extends IllegalStateException {

    public WrappedStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
