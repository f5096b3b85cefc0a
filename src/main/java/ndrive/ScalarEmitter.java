package ndrive;

/**
 * Hands one value to an observer and completes it when run, unless the observer disposed of it
 * first (then nothing more is emitted).
 */
public final class ScalarEmitter implements Disposable, Runnable {
    public final Observer observer;
    public final Object value;
    private volatile boolean disposed;

    public ScalarEmitter(Observer observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public final void run() {
        if (!this.disposed) {
            this.observer.onNext(this.value);
            if (!this.disposed) {
                this.observer.onComplete();
            }
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
