package ndrive;

/**
 * A subscriber built on another that shares its resources (ending either ends both) and hands every
 * signal on to downstream unchanged. SubscriptionMapper returns one after running its action.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WrappedSubscriber extends BaseSubscriber {
    public final Subscriber downstream;

    public WrappedSubscriber(BaseSubscriber shared, Subscriber downstream) {
        super(shared, true);
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        super.onSubscribe(subscription);
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
