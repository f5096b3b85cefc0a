package ndrive;

/**
 * flatMap's subscriber (ForwardingNode): each upstream value is mapped to a stream and all of them
 * are merged into the downstream subscriber, on the core's merge. The first commit's
 * ForwardingSubscriber is another class, the watchdog forwarder.
 */
public final class FlatMapSubscriber implements Subscriber {
    public final Subscriber merge;

    public FlatMapSubscriber(Subscriber downstream, Reducer mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        // The core's merge runs every inner stream at once and ends on the first error, whatever
        // delayErrors, maxConcurrency and bufferSize ask.
        this.merge = new ObservableCore.MergeSubscriber(downstream, mapper);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        merge.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object value) {
        merge.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        merge.onError(error);
    }

    @Override
    public final void onComplete() {
        merge.onComplete();
    }
}
