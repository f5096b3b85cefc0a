/*
 * Passes upstream signals to a downstream Subscriber after a delay on a Scheduler2. Each item and
 * the completion are scheduled timeout units later, while errors are scheduled at once because
 * delayError is fixed to false. The object also serves as the downstream's Subscription,
 * forwarding demand and cancellation upstream.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class DelaySubscriber implements Subscriber, Subscription {
    public final Subscriber downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;
    public final boolean delayError;

    public Subscription upstream;

    public DelaySubscriber(Subscriber actual, long timeout, TimeUnit unit, Scheduler2 scheduler) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = false;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // Accepts the subscription only when Disposables.validate approves it against the current
        // upstream, then hands this object down as the Subscription.
        if (Disposables.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        IndexedRunnable r = new IndexedRunnable(15, this, t, false);
        scheduler.schedule(r, timeout, unit);
    }

    @Override
    public final void onError(Throwable t) {
        IndexedRunnable r = new IndexedRunnable(16, this, t, false);
        // A zero delay lets an error be scheduled ahead of items still waiting out their timeout.
        scheduler.schedule(r, delayError ? timeout : 0L, unit);
    }

    @Override
    public final void onComplete() {
        IndexedAction r = new IndexedAction(this, 22);
        scheduler.schedule(r, timeout, unit);
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
        scheduler.dispose();
    }
}
