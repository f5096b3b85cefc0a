/*
 * Forwards one source's signals to the shared parent, tagged with this source's index. The
 * parent's monitor guards the stored subscription, so a subscription that arrives after the parent
 * is done or cancelled is cancelled at once and never kept.
 */
package ndrive;

/** One source's subscriber of a ConcatSubscriber zip: hands its values and end to the parent. */
public final class InnerSubscriber<T> implements Subscriber<T> {
    final ConcatSubscriber<T> parent;
    final int index;
    Subscription subscription;

    InnerSubscriber(ConcatSubscriber<T> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Subscription s) {
        boolean stopped;
        synchronized (parent) {
            stopped = parent.done || parent.cancelled;
            if (!stopped) {
                subscription = s;
            }
        }
        if (stopped) {
            s.cancel();
        }
    }

    @Override
    public void onNext(T value) {
        parent.next(index, value);
    }

    @Override
    public void onError(Throwable error) {
        parent.terminate(error);
    }

    @Override
    public void onComplete() {
        parent.complete(index);
    }

    void cancel() {
        Subscription s;
        synchronized (parent) {
            s = subscription;
            subscription = null;
        }
        // Cancelling happens outside the lock. The field is null before subscribing or after a
        // first cancel, so a repeat cancel does nothing.
        if (s != null) {
            s.cancel();
        }
    }
}
