/*
 * A subscription whose atomic long value counts requested items, with Long.MIN_VALUE marking
 * cancellation.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicSubscription extends AtomicLong implements Subscription {
    public final Subscriber downstream;
    public final SubscriberGroup parent;

    public AtomicSubscription(Subscriber downstream, SubscriberGroup parent) {
        super();
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void cancel() {
        // getAndSet makes cancel idempotent: only the first call sees a non-MIN value, so the
        // subscription is removed from parent once.
        long previous = this.getAndSet(Long.MIN_VALUE);
        if (previous != Long.MIN_VALUE) {
            this.parent.remove(this);
        }
    }

    @Override
    public final void request(long count) {
        // Only counts that pass validation are added, with addCapped bounding the total.
        if (Disposables.validate(count)) {
            BranchUtils.addCapped(this, count);
        }
    }
}
