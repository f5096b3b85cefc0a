package ndrive;

/**
 * One subscription towards downstream while the upstream subscription changes (a stream that is
 * subscribed again after each round): requests go to the current upstream, cancel reaches the
 * current one and every later one. Values are pushed without backpressure, so produced only counts.
 */
public abstract class SubscriptionArbiter implements Subscription {
    public final boolean cancelOnReplace;
    public Subscription actual;
    public long produced;
    public volatile boolean cancelled;

    public SubscriptionArbiter(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
    }

    public void onSubscribe(Subscription subscription) {
        complete(subscription);
    }

    /** Makes subscription the current upstream (cancelled at once if the arbiter was). */
    public final void complete(Subscription subscription) {
        Subscription previous;
        synchronized (this) {
            if (cancelled) {
                previous = null;
            } else {
                previous = actual;
                actual = subscription;
            }
        }
        if (previous == null && cancelled) {
            subscription.cancel();
            return;
        }
        if (previous != null && cancelOnReplace) {
            previous.cancel();
        }
        subscription.request(Long.MAX_VALUE);
    }

    public final void produced(long count) {
        produced += count;
    }

    @Override
    public void request(long n) {
        Subscription current = actual;
        if (current != null) {
            current.request(n);
        }
    }

    @Override
    public void cancel() {
        Subscription current;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            current = actual;
        }
        if (current != null) {
            current.cancel();
        }
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
