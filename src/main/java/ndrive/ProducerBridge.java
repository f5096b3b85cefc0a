package ndrive;

/**
 * Hands signals that may come from two threads (a stream and its sampler) to the subscriber one
 * at a time; nothing is passed on after the first end signal.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProducerBridge implements Subscriber {
    public final Subscriber downstream;
    public boolean done;

    public ProducerBridge(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public synchronized void onSubscribe(Subscription subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public synchronized void onNext(Object value) {
        if (!done) {
            downstream.onNext(value);
        }
    }

    @Override
    public synchronized void onError(Throwable error) {
        if (!done) {
            done = true;
            downstream.onError(error);
        }
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
