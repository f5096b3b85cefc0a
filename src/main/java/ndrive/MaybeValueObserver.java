package ndrive;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes a stream of at most one value as a single's result: its value, or NoSuchElementException
 * when it ends without one (kind tells the call sites apart).
 */
public final class MaybeValueObserver extends AtomicReference<Disposable> implements MaybeObserver2, Disposable {
    public final ZipSource observer;
    public final int kind;

    public MaybeValueObserver(ZipSource observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            observer.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        observer.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        observer.onError(error);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        observer.onError(new NoSuchElementException("The source ended without a value"));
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
