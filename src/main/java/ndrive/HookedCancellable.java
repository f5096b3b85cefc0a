package ndrive;

/**
 * A cancel token that also runs onCancel when cancelled, so the HTTP client can abort the call it
 * has in flight (HttpDownloader.executeCall sets onCancel).
 */
public final class HookedCancellable implements Cancellable {
    public volatile Runnable onCancel;
    private volatile boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        Runnable hook = onCancel;
        if (hook != null) {
            hook.run();
        }
    }
}
