/*
 * Unchecked exception created either empty or wrapping a cause throwable.
 */
package ndrive;

public final class WrappedException extends RuntimeException {
    public WrappedException() {
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
