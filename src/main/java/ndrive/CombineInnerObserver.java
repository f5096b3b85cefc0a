/*
 * Feeds one combine-latest source into its CombineCoordinator, tagging each value and completion
 * with this observer's slot index; the coordinator cancels it through the stored upstream.
 */
package ndrive;

/** Subscribes to one source of a combine-latest and hands what it emits to the coordinator, with its index. */
public final class CombineInnerObserver implements Subscriber {
    public final CombineCoordinator parent;
    public final int index;
    public volatile Subscription upstream;

    public CombineInnerObserver(CombineCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Stored before reading cancelled, so a coordinator cancel that races with subscription is
        // seen by one side or the other.
        this.upstream = subscription;
        if (parent.cancelled) {
            subscription.cancel();
        } else {
            // Unbounded, as the coordinator ignores request amounts.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        parent.innerNext(index, value);
    }

    @Override
    public final void onError(Throwable error) {
        parent.innerError(error);
    }

    @Override
    public final void onComplete() {
        parent.innerComplete(index);
    }

    public final void cancel() {
        Subscription s = upstream;
        if (s != null) {
            s.cancel();
        }
    }
}
