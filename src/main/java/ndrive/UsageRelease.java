/*
 * Releases one subscription counted by UsageCounter: it disposes the subscription, then lowers its
 * kind's count while holding the counts lock, and tells the listener when the count falls from one
 * to zero.
 */
package ndrive;

import java.util.Collections;

/** Ends one counted subscription: disposes it and takes it off its type's count. */
public final class UsageRelease implements CancelAction {
    public final UsageCounter counter;
    public final UsageKind kind;
    public final Disposable subscription;

    public UsageRelease(UsageCounter counter, UsageKind kind, Disposable subscription) {
        this.counter = counter;
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public void cancel() {
        this.subscription.dispose();
        synchronized (this.counter.counts) {
            int previous = this.counter.counts.get(this.kind.ordinal());
            this.counter.counts.put(this.kind.ordinal(), previous - 1);
            // A previous count of 1 means the last subscriber of this kind left; other drops stay
            // silent.
            if (previous == 1 && this.counter.active) {
                this.counter.listener.update(Collections.singletonMap(this.kind, Boolean.FALSE));
            }
        }
    }
}
