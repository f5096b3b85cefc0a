package ndrive;

/**
 * A load that failed, as a result of the store and onboarding lists (next to ContentItem and
 * LoadingState): the error it failed with, and what reported it with which kind of failure (a
 * route calculation gives its view model and error kind).
 */
public final class ErrorState extends Result3 {
    public final Throwable error;
    public final Object source;
    public final Object kind;

    public ErrorState(Throwable error) {
        this.error = error;
        this.source = null;
        this.kind = null;
    }

    public ErrorState(Object source, Object kind) {
        this.error = null;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object compute() {
        return error;
    }
}
