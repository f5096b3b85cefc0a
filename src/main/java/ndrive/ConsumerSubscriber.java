/*
 * Feeds every upstream item, paired with one fixed value, to a two-argument callback, and hands
 * that same value to a ZipSource through onSuccess when the upstream completes. The done flag
 * makes onComplete and onError act at most once, and a callback failure cancels the upstream and
 * becomes the error.
 */
package ndrive;

public final class ConsumerSubscriber implements Subscriber, Disposable {
    public final ZipSource downstream;
    public final PairCallback consumer;
    public Subscription subscription;
    public boolean done;
    public final Object value;

    public ConsumerSubscriber(ZipSource downstream, Object value, PairCallback consumer) {
        super();
        this.downstream = downstream;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void onNext(Object t) {
        if(this.done) {
            return;
        }

        try {
            this.consumer.accept(this.value, t);
        }
        catch(Throwable error) {
            RxPlugins.throwIfFatal(error);
            this.subscription.cancel();
            this.onError(error);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Hands itself to the downstream as its disposable before requesting, so it can be
        // disposed even if items arrive during the request; the request is Long.MAX_VALUE, so no
        // backpressure limit applies.
        if(Disposables.validate(this.subscription, s)) {
            this.subscription = s;
            this.downstream.onSubscribe(this);
            s.request(9223372036854775807L);
        }
    }

    @Override
    public void onComplete() {
        if(this.done) {
            return;
        }

        this.done = true;
        this.subscription = Disposables.CANCELLED;
        this.downstream.onSuccess(this.value);
    }

    @Override  // ndrive.Disposable
    public void dispose() {
        this.subscription.cancel();
        this.subscription = Disposables.CANCELLED;
    }

    @Override  // ndrive.Disposable
    public boolean isDisposed() {
        return this.subscription == Disposables.CANCELLED;
    }

    @Override
    public void onError(Throwable t) {
        if(this.done) {
            LogConfig.reportError(t);
            return;
        }

        this.done = true;
        this.subscription = Disposables.CANCELLED;
        this.downstream.onError(t);
    }
}
