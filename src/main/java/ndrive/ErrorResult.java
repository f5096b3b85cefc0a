package ndrive;

/**
 * A request's failed outcome, carrying its error.
 */
public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
