package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the completable that ends a ZipCoordinator (kind 0) early: its completion completes the
 * coordinator's downstream, its error fails it; either way the main source is disposed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletionObserver extends AtomicReference<Disposable> implements FlowSubscriber {
    public final ZipCoordinator parent;

    public CompletionObserver(ZipCoordinator parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onComplete() {
        this.parent.otherComplete();
    }

    @Override
    public void onError(Throwable error) {
        DisposableHelper.dispose((AtomicReference) this.parent.upstream);
        SerialEmitter.emitError((Observer) this.parent.downstream, error, this.parent, (ErrorQueue) this.parent.errors);
    }
}
