package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes one inner value-less stream of a ConcatCompletableSubscriber (kind 1) or of a
 * SubscribeOnSubscriber (kind 2): it leaves the parent's set of inner observers when it ends, and hands the end to the parent as its own
 * completion or error. Disposing it disposes the inner stream.
 */
public final class InnerObserver extends AtomicReference<Disposable> implements FlowSubscriber, Disposable {
    public final Object parent;
    public final int kind;

    public InnerObserver(Object parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public final void onComplete() {
        if (kind == 2) {
            SubscribeOnSubscriber main = (SubscribeOnSubscriber) parent;
            main.inner.remove(this);
            main.onComplete();
            return;
        }
        ConcatCompletableSubscriber main = (ConcatCompletableSubscriber) parent;
        main.inner.remove(this);
        main.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (kind == 2) {
            SubscribeOnSubscriber main = (SubscribeOnSubscriber) parent;
            main.inner.remove(this);
            main.onError(error);
            return;
        }
        ConcatCompletableSubscriber main = (ConcatCompletableSubscriber) parent;
        main.inner.remove(this);
        main.onError(error);
    }

    @Override
    public final void dispose() {
        Disposable current = getAndSet(EmptyDisposable.INSTANCE);
        if (current != null && current != EmptyDisposable.INSTANCE) {
            current.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == EmptyDisposable.INSTANCE;
    }
}
