package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Watches a stream of at most one value for a value-less subscriber: the value is dropped, and
 * the stream's end (with or without it) or error is passed on.
 */
public final class MaybeBridgeObserver extends AtomicReference<Disposable> implements MaybeObserver2, Disposable {
    public final FlowSubscriber downstream;
    public final int kind;

    public MaybeBridgeObserver(FlowSubscriber downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
