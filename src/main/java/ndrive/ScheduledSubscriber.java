/*
 * Both roles share one onNext, onError and onComplete path guarded by done, so only the first
 * terminal signal reaches downstream and a later error is reported instead. In the worker role the
 * worker calls run, which subscribes source with this object; requests made before the upstream
 * subscription arrives are held in requested and handed over in onSubscribe. In the filter role
 * this object is passed downstream as the subscription and forwards requests and cancel upstream.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Two roles. With a worker: subscribes to source on the worker's thread (run) and passes every
 * signal on; cancel also stops the worker. With a function: hands on only the values the function
 * answers TRUE for.
 */
public final class ScheduledSubscriber implements Subscriber, Subscription, Runnable {
    public final Subscriber downstream;
    public final Reducer predicate;
    public final Scheduler2 worker;
    public final ObservableCore source;
    public final boolean delayError;
    public volatile Subscription upstream;
    public volatile boolean cancelled;
    public boolean done;
    private final AtomicLong requested = new AtomicLong();

    public ScheduledSubscriber(Subscriber downstream, Reducer predicate, int kind) {
        this.downstream = downstream;
        this.predicate = predicate;
        this.worker = null;
        this.source = null;
        this.delayError = false;
    }

    public ScheduledSubscriber(Subscriber downstream, Scheduler2 worker, ObservableCore source, boolean delayError) {
        this.downstream = downstream;
        this.predicate = null;
        this.worker = worker;
        this.source = source;
        this.delayError = delayError;
    }

    @Override
    public final void run() {
        // A cancel that came before the worker ran skips the subscription altogether.
        if (!cancelled) {
            source.subscribe(this);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        upstream = subscription;
        // In the worker role nothing goes downstream here; requests banked earlier are drained to
        // the new subscription instead.
        if (worker == null) {
            downstream.onSubscribe(this);
        } else if (cancelled) {
            subscription.cancel();
        } else {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                subscription.request(r);
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        if (predicate != null) {
            boolean pass;
            try {
                // Anything but Boolean.TRUE, null included, filters the value out.
                pass = Boolean.TRUE.equals(predicate.apply(value));
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                // A throwing predicate cancels upstream, then ends the stream with that error
                // through the done guard.
                cancel();
                onError(e);
                return;
            }
            if (!pass) {
                return;
            }
        }
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            LogConfig.reportError(error);
            return;
        }
        done = true;
        downstream.onError(error);
        if (worker != null) {
            worker.dispose();
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
        if (worker != null) {
            worker.dispose();
        }
    }

    @Override
    public final void request(long n) {
        Subscription current = upstream;
        if (current != null) {
            current.request(n);
        } else {
            // The count is banked in requested, then upstream is read again: if onSubscribe set it
            // meanwhile, whichever side's getAndSet takes the banked count requests it, so none is
            // lost.
            BranchUtils.getAndAddCapped(requested, n);
            current = upstream;
            if (current != null) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    current.request(r);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
        Subscription current = upstream;
        if (current != null) {
            current.cancel();
        }
        // The worker is disposed here as in onError and onComplete; run also checks cancelled
        // before subscribing.
        if (worker != null) {
            worker.dispose();
        }
    }
}
