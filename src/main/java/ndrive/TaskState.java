package ndrive;

/**
 * A task's cancellable state: its cancel status, the handle of its current dispatch, and the
 * handles subscribed to it. Disposing the state cancels the dispatch and every subscriber; a handle
 * that arrives after that is disposed at once.
 */
public final class TaskState implements Disposable {
    public final CancelStatus status = new CancelStatus();
    private Disposable current;
    private final java.util.ArrayList<Disposable> subscribers = new java.util.ArrayList<>();

    /** Records the handle of the current dispatch in place of the previous one. */
    public void replace(Disposable handle) {
        synchronized (this) {
            if (!status.cancelled) {
                current = handle;
                return;
            }
        }
        handle.dispose();
    }

    /** Ties target to this state: it is disposed when this state is. */
    public void subscribe(Disposable target) {
        synchronized (this) {
            if (!status.cancelled) {
                subscribers.add(target);
                return;
            }
        }
        target.dispose();
    }

    @Override
    public void dispose() {
        Disposable handle;
        Disposable[] tied;
        synchronized (this) {
            if (status.cancelled) {
                return;
            }
            status.cancelled = true;
            handle = current;
            current = null;
            tied = subscribers.toArray(new Disposable[0]);
            subscribers.clear();
        }
        if (handle != null) {
            handle.dispose();
        }
        for (Disposable d : tied) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return status.cancelled;
    }
}
