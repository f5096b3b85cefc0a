package ndrive;

/** Whether a TaskState has been cancelled; set once, by TaskState.dispose. */
public final class CancelStatus {
    volatile boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }
}
