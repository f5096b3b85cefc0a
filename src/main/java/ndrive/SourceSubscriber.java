/*
 * Serves as subscriber first to the upstream and, after an error, to the fallback, while
 * downstream only ever sees this one subscription. The requested counter tracks outstanding
 * demand: request adds to it, each onNext takes one off, and the leftover is asked of the fallback
 * when it subscribes.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Passes the upstream's values on; when it fails, goes on with the fallback stream instead (or the
 * one the fallback function makes from the error) without telling downstream of the error.
 */
public final class SourceSubscriber implements Subscriber, Subscription {
    public final Subscriber downstream;
    public final Object fallback;
    public final boolean delayError;
    public Subscription upstream;
    public boolean switched;
    public boolean subscribed;
    public volatile boolean cancelled;
    private final AtomicLong requested = new AtomicLong();

    public SourceSubscriber(Subscriber downstream, Object fallback, boolean delayError) {
        this.downstream = downstream;
        this.fallback = fallback;
        this.delayError = delayError;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Replaced when the fallback subscribes, so later request and cancel calls reach whichever
        // source is current.
        upstream = subscription;
        if (cancelled) {
            subscription.cancel();
        }
        // Only the first onSubscribe reaches downstream; a later one is the fallback's, which gets
        // the unmet demand, e.g. 10 requested and 3 delivered gives request(7).
        if (!subscribed) {
            subscribed = true;
            downstream.onSubscribe(this);
        } else if (requested.get() != 0L) {
            subscription.request(requested.get());
        }
    }

    @Override
    public final void onNext(Object value) {
        BranchUtils.produceCapped(requested, 1L);
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        // The fallback is tried only once; its own error goes straight to downstream.
        if (switched) {
            downstream.onError(error);
            return;
        }
        switched = true;
        ObservableCore next;
        try {
            next = fallback instanceof Reducer
                    ? (ObservableCore) ((Reducer) fallback).apply(error)
                    : (ObservableCore) fallback;
            Checks.requireNonNull(next, "The fallback returned a null source");
        } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            // A throwing fallback function or a null source ends downstream with both the original
            // error and this failure.
            downstream.onError(new CombinedException(error, e));
            return;
        }
        next.subscribe(this);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        BranchUtils.getAndAddCapped(requested, n);
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        cancelled = true;
        upstream.cancel();
    }
}
