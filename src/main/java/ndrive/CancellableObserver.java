/*
 * Passes signals from upstream to downstream until cancelled, then drops them, reporting a late
 * error globally rather than losing it. The inherited AtomicBoolean is the cancelled flag. cancel
 * flips it once and hands the actual cancellation to a task on the given scheduler, so it does not
 * run on the caller's thread. Requests go straight to upstream.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableObserver extends AtomicBoolean implements Subscriber, Subscription {

    public final Subscriber downstream;
    public final Scheduler scheduler;
    public Subscription upstream;

    public CancellableObserver(Subscriber m, Scheduler scheduler) {
        this.downstream = m;
        this.scheduler = scheduler;
    }

    @Override
    public final void cancel() {
        // compareAndSet lets only the first cancel schedule a task; later calls do nothing.
        if (compareAndSet(false, true)) {
            this.scheduler.schedule(new CancelTask(this, 23));
        }
    }

    @Override
    public final void onComplete() {
        if (!get()) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (get()) {
            LogConfig.reportError(error);
        } else {
            this.downstream.onError(error);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (!get()) {
            this.downstream.onNext(t);
        }
    }

    @Override
    public final void onSubscribe(Subscription d) {
        // Only a subscription that passes validate is stored; downstream then receives this
        // object, so its cancel and request calls go through here.
        if (Disposables.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        // Needs onSubscribe to have stored upstream first.
        this.upstream.request(n);
    }
}
