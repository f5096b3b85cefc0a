/*
 * Filters one upstream's values for one downstream and carries downstream's request and cancel
 * back up it; the lock guards only the hand-over of upstream, cancelled and pending, while onNext,
 * onError and onComplete run without it.
 */
package ndrive;

/**
 * Hands on only the values the function answers TRUE for. Downstream already holds it as its
 * subscription before upstream is subscribed, so onSubscribe keeps the upstream one; a
 * cancel or requests that come before it are passed on when it arrives.
 */
public final class FilterSubscriber implements Subscriber, Subscription {
    public final Subscriber downstream;
    public final Reducer predicate;
    public Subscription upstream;
    public boolean cancelled;
    public boolean done;
    /**
     * Demand asked for before upstream arrives, summed with saturatedAdd, then handed over and
     * zeroed in onSubscribe.
     */
    private long pending;

    public FilterSubscriber(Subscriber downstream, Reducer predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        boolean cancelNow;
        long initial;
        synchronized (this) {
            upstream = subscription;
            cancelNow = cancelled;
            initial = pending;
            pending = 0;
        }
        if (cancelNow) {
            subscription.cancel();
        } else if (initial != 0) {
            subscription.request(initial);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        boolean pass;
        try {
            // Any answer but Boolean.TRUE, null included, drops the value.
            pass = Boolean.TRUE.equals(predicate.apply(value));
        } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            // Upstream is cancelled before the error goes down, so no further values follow it.
            cancel();
            onError(e);
            return;
        }
        if (pass) {
            downstream.onNext(value);
        } else {
            // A dropped value used up one unit of downstream's demand, so one more is asked for;
            // without this, downstream could wait forever for values it already paid for.
            upstream.request(1);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            // A second terminal error can't reach downstream, so it is reported instead.
            LogConfig.reportError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void request(long n) {
        Subscription current;
        synchronized (this) {
            current = upstream;
            if (current == null) {
                pending = BranchUtils.saturatedAdd(pending, n);
            }
        }
        if (current != null) {
            current.request(n);
        }
    }

    @Override
    public final void cancel() {
        Subscription current;
        synchronized (this) {
            cancelled = true;
            current = upstream;
        }
        if (current != null) {
            current.cancel();
        }
    }
}
