package ndrive;

/**
 * What a single's body (EmitterSource) signals through: one success or one error reaches the
 * observer, unless it was disposed first; later signals are dropped.
 */
public final class EmitterCallback implements Disposable {
    public final ZipSource observer;
    private volatile boolean disposed;

    public EmitterCallback(ZipSource observer) {
        this.observer = observer;
    }

    public final void onSuccess(Object value) {
        if (!disposed) {
            disposed = true;
            observer.onSuccess(value);
        }
    }

    public final void onError(Throwable error) {
        if (!tryOnError(error)) {
            LogConfig.reportError(error);
        }
    }

    /** False when the single already ended or was disposed, so the error was not delivered. */
    public final boolean tryOnError(Throwable error) {
        if (disposed) {
            return false;
        }
        disposed = true;
        observer.onError(error);
        return true;
    }

    @Override
    public final void dispose() {
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
