package ndrive;

/**
 * Passes signals to the subscriber one at a time, whichever thread they come from, and nothing
 * after the first terminal signal.
 */
public final class SubjectHolder implements Subscriber {
    public final Subscriber downstream;
    public boolean done;

    public SubjectHolder(Subscriber downstream) {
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
        if (done) {
            LogConfig.reportError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
