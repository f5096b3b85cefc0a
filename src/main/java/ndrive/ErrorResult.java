package ndrive;

/**
 * A request's failed outcome, carrying its error.
 */
public class ErrorResult extends RequestResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        super("ERROR");
        this.error = error;
    }
}
