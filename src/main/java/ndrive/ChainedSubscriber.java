/*
 * The object itself, as an AtomicReference, holds the latest value not yet passed on. Upstream's
 * onNext overwrites it and each sampler tick takes and clears it, so several values arriving
 * between two ticks collapse to the last one. Upstream and sampler are both asked for unbounded
 * values, and downstream requests are ignored.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Samples a stream: keeps its latest value and, each time the sampler emits, passes on the value
 * that came since the previous tick (none when nothing new came). Either stream ending ends it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChainedSubscriber extends AtomicReference<Object> implements Subscriber, Subscription {
    public final Subscriber downstream;
    public final ObservableCore sampler;
    // Starts null; cancelSampler swaps in SubscriberHelper.INSTANCE, so a sampler that subscribes
    // after a cancel fails the compareAndSet and is cancelled at once.
    public final AtomicReference<Subscription> samplerSubscription = new AtomicReference<>();
    public Subscription upstream;

    public ChainedSubscriber(Subscriber downstream, ObservableCore sampler) {
        this.downstream = downstream;
        this.sampler = sampler;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (Disposables.validate(upstream, subscription)) {
            upstream = subscription;
            // Downstream gets this object as its subscription before the sampler starts, so its
            // cancel can reach both sources.
            downstream.onSubscribe(this);
            sampler.subscribe(new Subscriber() {
                @Override
                public void onSubscribe(Subscription s) {
                    if (samplerSubscription.compareAndSet(null, s)) {
                        s.request(Long.MAX_VALUE);
                    } else {
                        s.cancel();
                    }
                }

                @Override
                public void onNext(Object tick) {
                    // getAndSet clears the slot: after one value and two ticks, the first tick
                    // emits it and the second emits nothing.
                    Object latest = getAndSet(null);
                    if (latest != null) {
                        downstream.onNext(latest);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    upstream.cancel();
                    downstream.onError(error);
                }

                @Override
                public void onComplete() {
                    upstream.cancel();
                    downstream.onComplete();
                }
            });
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        lazySet(value);
    }

    @Override
    public void onError(Throwable error) {
        // The sampler is cancelled before the terminal event goes down, so no later tick can emit
        // after it.
        cancelSampler();
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        cancelSampler();
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        cancelSampler();
        upstream.cancel();
    }

    private void cancelSampler() {
        Subscription s = samplerSubscription.getAndSet(SubscriberHelper.INSTANCE);
        if (s != null) {
            s.cancel();
        }
    }
}
