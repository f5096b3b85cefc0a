/*
 * Adapts a SafeObserver to Disposable, so disposing and checking disposal both go through the
 * observer's cancel method and cancelled flag.
 */
package ndrive;

/** Disposing cancels the SafeObserver's coroutine. */
public final class SafeDisposable implements Disposable {
    public final SafeObserver observer;

    public SafeDisposable(SafeObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        observer.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return observer.cancelled;
    }
}
