/*
 * Wraps a cancel action as a disposable whose flag is set before cancel runs.
 */
package ndrive;

public final class CancellableDisposable implements Disposable {
    public final CancelAction upstream;
    /**
     * Volatile, so isDisposed sees the change from any thread. Calling dispose again runs cancel
     * again.
     */
    public volatile boolean disposed;

    public CancellableDisposable(CancelAction cancellationDelegate) {
        this.upstream = cancellationDelegate;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.upstream.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
