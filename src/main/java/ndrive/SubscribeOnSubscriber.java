/*
 * Merges the completables mapped from upstream values into one completion signal. It uses itself
 * as an atomic count of open sources and a DisposableContainer for the running inners. Errors are
 * gathered in an ErrorQueue and either end the result at once, cancelling everything, or wait
 * until every source has ended.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * flatMapCompletable's subscriber to the upstream stream when the result is itself a completable
 * (ScheduledPublisher): each value is mapped to a completable and subscribed, at most
 * maxConcurrency at once. The count starts at 1 for the upstream; each inner completable adds one,
 * and downstream ends when it falls back to 0, with the collected error if there is one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubscribeOnSubscriber<T> extends AtomicInteger implements Subscriber<T>, Disposable {
    public final FlowSubscriber downstream;
    public final Reducer mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final ErrorQueue errors = new ErrorQueue();
    public final DisposableContainer inner = new DisposableContainer(0);
    public Subscription upstream;
    public volatile boolean disposed;

    public SubscribeOnSubscriber(FlowSubscriber downstream, Reducer mapper, boolean delayErrors, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        // The 1 stands for the upstream itself, so the count cannot reach 0 while the upstream is
        // still running.
        lazySet(1);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (Disposables.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Bounded concurrency asks for only maxConcurrency values up front and one more as
            // each source finishes, so with maxConcurrency 2 no more than two completables run at
            // once.
            subscription.request(this.maxConcurrency == Integer.MAX_VALUE ? Long.MAX_VALUE : this.maxConcurrency);
        }
    }

    @Override
    public void onNext(T value) {
        AbstractFlowable completable;
        try {
            completable = (AbstractFlowable) Checks.requireNonNull(this.mapper.apply(value), "The mapper returned a null CompletableSource");
        } catch (Throwable error) {
            RxPlugins.throwIfFatal(error);
            this.upstream.cancel();
            onError(error);
            return;
        }
        // Counted before subscribing, so an inner that completes at once cannot drop the count to
        // 0 early.
        getAndIncrement();
        InnerObserver innerObserver = new InnerObserver(this, 2);
        if (!this.disposed) {
            this.inner.add(innerObserver);
            if (!innerObserver.isDisposed()) {
                completable.subscribe(innerObserver);
            }
        }
    }

    @Override
    public void onComplete() {
        // Each completion decrements: with the upstream and two inners open the count is 3, two
        // completions leave 1, and the last brings it to 0 and ends downstream.
        if (decrementAndGet() == 0) {
            Throwable error = ThrowableAccumulator.takeThrowable(this.errors);
            if (error != null) {
                this.downstream.onError(error);
            } else {
                this.downstream.onComplete();
            }
        } else if (this.maxConcurrency != Integer.MAX_VALUE) {
            // A finished source frees a slot, so one more value is requested.
            this.upstream.request(1L);
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error that cannot be added to the queue is only reported.
        if (!ThrowableAccumulator.addThrowable(this.errors, error)) {
            LogConfig.reportError(error);
        } else if (this.delayErrors) {
            // A delayed error counts like a completion, and downstream gets the collected error
            // once the count reaches 0.
            if (decrementAndGet() == 0) {
                this.downstream.onError(ThrowableAccumulator.takeThrowable(this.errors));
            } else if (this.maxConcurrency != Integer.MAX_VALUE) {
                this.upstream.request(1L);
            }
        } else {
            dispose();
            // getAndSet(0) lets only the first immediate error reach downstream, because a later
            // one finds 0.
            if (getAndSet(0) > 0) {
                this.downstream.onError(ThrowableAccumulator.takeThrowable(this.errors));
            }
        }
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.upstream.cancel();
        this.inner.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Reports the inner container's state, which dispose sets.
        return this.inner.isDisposed();
    }
}
