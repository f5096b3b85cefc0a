package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time (the current task of a stream); disposing the slot disposes what
 * it holds and every disposable put in later.
 */
public final class DisposableSlot extends AtomicReference<Disposable> implements Disposable {
    public DisposableSlot(int kind) {
    }

    public DisposableSlot(Disposable initial) {
        lazySet(initial);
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
