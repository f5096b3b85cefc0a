/*
 * Forwards a single's success and error to a ResultEmitter, and lets the downstream dispose it at
 * any time. dispose sets the flag and disposes any upstream already held. onSubscribe stores the
 * upstream, then disposes it at once if disposal came first, so an early dispose is not lost.
 */
package ndrive;

/**
 * Hands the adapter's single on as a maybe: its value as the value, its error as the error.
 */
public final class SingleToMaybeObserver implements ZipSource, Disposable {
    public final ConsumerAdapter3 owner;
    public final ResultEmitter downstream;
    public volatile Disposable upstream;
    public volatile boolean disposed;

    public SingleToMaybeObserver(ConsumerAdapter3 owner, ResultEmitter downstream) {
        this.owner = owner;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Both fields are volatile, and each side writes before it reads the other's field. So a
        // dispose racing with this call either finds the upstream or is seen here, and the
        // upstream gets disposed either way.
        upstream = disposable;
        if (disposed) {
            disposable.dispose();
        }
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
