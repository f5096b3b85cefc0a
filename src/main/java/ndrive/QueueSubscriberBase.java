package ndrive;

/**
 * An operator's subscriber that may be handed a queue by its upstream: it keeps the queue and the
 * mode it reads it in (sourceMode 0: values come through onNext).
 */
public abstract class QueueSubscriberBase extends ObservableCore.Relay {
    public CombinedContract queue;
    public int sourceMode;

    protected QueueSubscriberBase(Subscriber downstream) {
        super(downstream);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (subscription instanceof CombinedContract) {
            this.queue = (CombinedContract) subscription;
        }
        super.onSubscribe(subscription);
    }

    /** The next value of the upstream's queue. */
    public Object poll() throws Exception {
        return this.queue.poll();
    }
}
