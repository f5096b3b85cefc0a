package ndrive;

/**
 * Marks an error holder as closed: once it is stored, no further error is collected.
 */
public final class TerminatedThrowable extends Throwable {
    public TerminatedThrowable(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
