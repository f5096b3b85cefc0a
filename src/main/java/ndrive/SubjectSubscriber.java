/*
 * Delivers a subject's stored notifications to one subscriber, and takes itself off the shared
 * SubjectState list when cancelled.
 */
package ndrive;

/**
 * One subscriber of a subject: emit hands it a stored value or terminal notification; cancel
 * takes it off the subject's list.
 */
@SuppressWarnings("unchecked")
public final class SubjectSubscriber implements Subscription {
    public final Subscriber downstream;
    public final SubjectState state;
    public volatile boolean cancelled;

    public SubjectSubscriber(Subscriber downstream, SubjectState state) {
        this.downstream = downstream;
        this.state = state;
    }

    /**
     * Synchronized so that two notifications never reach the subscriber at once; null means
     * nothing is stored and is skipped.
     */
    public final synchronized void emit(Object notification) {
        if (cancelled || notification == null) {
            return;
        }
        if (notification == Notifications.COMPLETE) {
            // Setting cancelled first turns every later emit into a no-op once the terminal signal
            // is out.
            cancelled = true;
            downstream.onComplete();
        } else if (notification instanceof ErrorNotification) {
            cancelled = true;
            downstream.onError(((ErrorNotification) notification).throwable);
        } else {
            downstream.onNext(Notifications.unwrap(notification));
        }
    }

    /**
     * Demand is ignored: values go out as they come.
     */
    @Override
    public final void request(long n) {
    }

    @Override
    public final void cancel() {
        cancelled = true;
        while (true) {
            SubscriberList current = state.get();
            SubscriberList next = current.without(this);
            // without returns the same list when this subscriber is absent, which ends the loop; a
            // lost race retries with the fresh list.
            if (next == current || state.compareAndSet(current, next)) {
                return;
            }
        }
    }
}
