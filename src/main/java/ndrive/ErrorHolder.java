package ndrive;

/**
 * Holds the callback told of a failure before it is passed on.
 */
public final class ErrorHolder {
    /** Receives each failure. */
    public interface Reporter {
        void report(Throwable error) throws Exception;
    }

    public final Reporter reporter;

    public ErrorHolder(Reporter reporter) {
        this.reporter = reporter;
    }
}
