package ndrive;

/**
 * State of a coroutine or continuation that ended with an exception. handled tells whether the
 * exception was already passed to a handler.
 */
public class FailedResult {
    public final Throwable cause;
    public volatile boolean handled;

    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
