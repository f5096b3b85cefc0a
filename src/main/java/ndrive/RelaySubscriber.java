/*
 * The object is itself the slot for the second stream's Subscription: null while the first stream
 * runs, that subscription once it arrives, and SubscriberHelper.INSTANCE after cancel. The
 * downstream gets this object as its only subscription.
 */
package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a value-less stream first and, once it completes, hands the subscriber on to the next
 * stream (given as it is, or as a Callable making it when the first one has completed). Demand
 * asked for meanwhile is passed on to the next stream when it subscribes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RelaySubscriber extends AtomicReference<Subscription> implements FlowSubscriber, Subscriber, Subscription {
    public final Subscriber downstream;
    public final Object next;
    // Demand asked for before the second stream subscribes, capped at Long.MAX_VALUE.
    public final AtomicLong requested = new AtomicLong();
    public Disposable upstream;

    public RelaySubscriber(Subscriber downstream, Object next) {
        this.downstream = downstream;
        this.next = next;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (Disposables.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Only the first subscription is kept; a later one, or one arriving after cancel has set
        // the marker, is cancelled at once.
        if (compareAndSet(null, subscription)) {
            long n = requested.getAndSet(0L);
            if (n != 0L) {
                subscription.request(n);
            }
        } else {
            subscription.cancel();
        }
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        ObservableCore source;
        // A non-null slot means the second stream or a cancel has already come, so this completion
        // ends the chain instead of starting the next stream.
        if (get() != null) {
            downstream.onComplete();
            return;
        }
        try {
            // A Callable is called only now, after the first stream completes; a throw or a null
            // result goes to the downstream as an error.
            source = (ObservableCore) (next instanceof Callable ? ((Callable) next).call() : next);
            Checks.requireNonNull(source, "The next Publisher is null");
        } catch (Throwable e) {
            downstream.onError(e);
            return;
        }
        source.subscribe(this);
    }

    @Override
    public void request(long n) {
        Subscription current = get();
        if (current != null) {
            current.request(n);
        } else {
            long current0;
            do {
                current0 = requested.get();
            } while (!requested.compareAndSet(current0, current0 + n < 0L ? Long.MAX_VALUE : current0 + n));
            // Checked again since onSubscribe may have drained requested between the first get and
            // the add; getAndSet(0) lets only one side forward each pending amount.
            current = get();
            if (current != null) {
                long pending = requested.getAndSet(0L);
                if (pending != 0L) {
                    current.request(pending);
                }
            }
        }
    }

    @Override
    public void cancel() {
        if (upstream != null) {
            upstream.dispose();
        }
        Subscription current = getAndSet(SubscriberHelper.INSTANCE);
        if (current != null && current != SubscriberHelper.INSTANCE) {
            current.cancel();
        }
    }
}
