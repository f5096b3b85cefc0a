package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One observer of a BroadcastSubject: set (true) once disposed, which takes it off the subject's
 * list; the subject skips disposed ones.
 */
public final class PublishSubscriber extends AtomicBoolean implements Disposable {
    public final Observer actual;
    public final BroadcastSubject parent;

    public PublishSubscriber(Observer actual, BroadcastSubject parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
