package ndrive;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes the first value into value, or the error into error, then counts the latch down (also on
 * an empty completion) for a caller that waits on it; cancel lets the stream go.
 */
public final class LatchSubscriber implements Subscriber, Subscription {
    public final CountDownLatch latch;
    public final AtomicReference error;
    public final AtomicReference value;
    public Subscription upstream;
    public boolean done;

    public LatchSubscriber(CountDownLatch latch, AtomicReference error, AtomicReference value) {
        this.latch = latch;
        this.error = error;
        this.value = value;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(Object t) {
        if (!done) {
            done = true;
            value.set(t);
            upstream.cancel();
            latch.countDown();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (done) {
            LogConfig.reportError(th);
            return;
        }
        done = true;
        error.set(th);
        latch.countDown();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            latch.countDown();
        }
    }

    @Override
    public final void request(long n) {
    }

    @Override
    public final void cancel() {
        done = true;
        if (upstream != null) {
            upstream.cancel();
        }
    }
}
