/*
 * Passes a source's items to one downstream subscriber and keeps downstream's outstanding request
 * count in the inherited AtomicLong value. The source is asked for everything at subscription, so
 * the count is checked locally. An item that arrives while the count is 0 cancels the source and
 * ends the stream with a ProcessingException.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber extends AtomicLong implements Subscriber, Subscription {
    public final Subscriber downstream;
    public boolean done;
    public Subscription upstream;

    public BackpressureSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        Subscription subscription2 = this.upstream;
        if (Disposables.validate(subscription2, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (!this.done) {
            if (get() != 0) {
                this.downstream.onNext(value);
                // Each delivered item uses up one requested item.
                BranchUtils.produceCapped(this, 1L);
                return;
            }
            this.upstream.cancel();
            onError(new ProcessingException("could not emit value due to lack of requests"));
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // After termination a second error can no longer be signalled downstream, so it is only
        // reported.
        if (this.done) {
            LogConfig.reportError(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public final void request(long j) {
        // Only amounts accepted by validate are added, and BranchUtils caps the addition.
        if (Disposables.validate(j)) {
            BranchUtils.getAndAddCapped(this, j);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }
}
