package ndrive;

/** A request that failed, as dispatched to its listeners. */
public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
