package ndrive;

/**
 * An operator's subscriber whose downstream may refuse values (tryOnNext). It may be handed a queue
 * by its upstream, read in fusionMode (0: values come through onNext).
 */
public abstract class SubscriberBase implements ParallelSource, Subscription {
    public final ParallelSource downstream;
    public Subscription upstream;
    public CombinedContract queue;
    public int fusionMode;
    public boolean done;

    protected SubscriberBase(ParallelSource downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (Disposables.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof CombinedContract) {
                this.queue = (CombinedContract) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            LogConfig.reportError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /** Ends the stream with an error an operator's own step threw: the upstream is cancelled. */
    protected final void fail(Throwable error) {
        RxPlugins.throwIfFatal(error);
        this.upstream.cancel();
        onError(error);
    }

    /** The next value of the upstream's queue. */
    public abstract Object poll() throws Exception;
}
