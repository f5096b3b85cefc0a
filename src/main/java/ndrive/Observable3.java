package ndrive;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * A stream of values; the operators are those of ObservableCore, each returning a Observable3.
 * Made with new, it follows its source: a stream or single, an ObservableSource, or an Acceptor
 * handed a single's emitter (as CH0 takes it).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Observable3<T> extends ObservableCore<T> {
    public final Object origin;

    protected Observable3() {
        this.origin = null;
    }

    public Observable3(Object source) {
        this.origin = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Object from = this.origin;
        if (!(from instanceof ObservableCore) && !(from instanceof Handle)) {
            if (from instanceof ObservableSource) {
                new Op(((ObservableSource) from)::subscribe).subscribe(subscriber);
                return;
            }
            from = new CH0(from);
        }
        Pipeline.toCore(from).subscribe(subscriber);
    }

    public static Observable3 wrap(ObservableCore source) {
        if (source instanceof Observable3) {
            return (Observable3) source;
        }
        return new Observable3() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    public static Observable3 create(ObservableSource source) {
        return wrap(new Op(source::subscribe));
    }

    /** The stream as the source of a blocking wait (LogConfig.awaitValue); the assembly hook, returning it. */
    public static ObservableCore asIterable(ObservableCore source) {
        return source;
    }

    public static Observable3 just(Object value) {
        // A null value is emitted as it is (startWith(null) seeds a stream with "none yet").
        return value == null ? fromIterable(Arrays.asList(1)).map(one -> null) : fromIterable(Arrays.asList(value));
    }

    public static Observable3 fromArray(Object... values) {
        return fromIterable(Arrays.asList(values));
    }

    public static Observable3 fromIterable(Iterable values) {
        return wrap(fromIterableCore(values));
    }

    /** The stream whose body ends it with an error (a DelayedSource of kind 7). */
    public static Observable3 error(ObservableSource body) {
        return create(body);
    }

    public static Observable3 error(Throwable error) {
        return wrap(errorCore(error));
    }

    public static Observable3 empty() {
        return fromIterable(Arrays.asList());
    }

    public static Observable3 never() {
        return wrap(neverCore());
    }

    public static Observable3 fromCallable(Callable callable) {
        return wrap(fromCallableCore(callable));
    }

    public static Observable3 defer(Callable supplier) {
        return wrap(deferCore(supplier));
    }

    public static Observable3 interval(long period, TimeUnit unit) {
        return interval(period, unit, IoSchedulers.get());
    }

    public static Observable3 interval(long period, TimeUnit unit, Scheduler scheduler) {
        return interval(period, period, unit, scheduler);
    }

    public static Observable3 interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return wrap(intervalCore(initialDelay, period, unit, scheduler));
    }

    public static Observable3 merge(ObservableCore... sources) {
        return merge(Arrays.asList(sources));
    }

    /** Merges the streams that sources emits. */
    public static Observable3 merge(ObservableCore sources) {
        return wrap(flatMapCore(sources, source -> source));
    }

    public static Observable3 merge(Iterable sources) {
        return wrap(mergeCore(sources));
    }

    public static Observable3 concat(ObservableCore... sources) {
        return concat(Arrays.asList(sources));
    }

    public static Observable3 concat(Iterable sources) {
        return wrap(concatCore(sources));
    }

    public static Observable3 combineLatest(ObservableCore first, ObservableCore second, Mapper combiner) {
        return wrap(combineLatestCore(array(first, second), combiner2(combiner)));
    }

    public static Observable3 combineLatest(ObservableCore first, ObservableCore second, ObservableCore third, TriFunction combiner) {
        return wrap(combineLatestCore(array(first, second, third), combiner3(combiner)));
    }

    public final Observable3 map(Reducer mapper) {
        return wrap(mapCore(this, mapper, true));
    }

    public final Observable3 filter(Predicate predicate) {
        return wrap(filterCore(this, predicate));
    }

    public final Observable3 doOnNext(Acceptor action) {
        return wrap(doOnNextCore(this, action));
    }

    public final Observable3 doOnError(Acceptor action) {
        return wrap(doOnErrorCore(this, action));
    }

    /** On an error, goes on with the stream resume gives for it. */
    public final Observable3 onErrorResumeNext(Reducer resume) {
        return map(Observable3::just).onErrorReturn(resume).concatMap(stream -> stream);
    }

    public final Observable3 mapTo(Reducer mapper) {
        return map(mapper);
    }

    /** An error that passes test ends the stream quietly; any other error fails it. */
    public final Observable3 withFallback(Predicate test) {
        return onErrorResumeNext(error -> test.test(error) ? empty() : error((Throwable) error));
    }

    public final Observable3 flatMap(Reducer mapper) {
        return wrap(flatMapCore(this, mapper));
    }

    public final Observable3 switchMap(Reducer mapper) {
        return wrap(switchMapCore(this, mapper));
    }

    public final Observable3 concatMap(Reducer mapper) {
        return wrap(concatMapCore(this, mapper));
    }

    public final Observable3 distinctUntilChanged() {
        return wrap(distinctUntilChangedCore(this, null));
    }

    public final Observable3 distinctUntilChanged(Reducer keySelector) {
        return wrap(distinctUntilChangedCore(this, keySelector));
    }

    public final Observable3 take(long count) {
        return wrap(takeCore(this, count));
    }

    /** The first value, then completion. */
    public final Observable3 first() {
        return take(1);
    }

    /** The first value that passes predicate, then completion. */
    public final Observable3 takeFirst(Predicate predicate) {
        return filter(predicate).take(1);
    }

    public final Observable3 skip(long count) {
        return wrap(skipCore(this, count));
    }

    public final Observable3 skipLast(int count) {
        return wrap(skipLastCore(this, count));
    }

    public final Observable3 takeUntil(ObservableCore other) {
        return wrap(takeUntilCore(this, other));
    }

    /** Passes values while predicate holds; the first value failing it completes the stream. */
    public final Observable3 takeWhile(Predicate predicate) {
        return wrap(takeWhileCore(this, predicate));
    }

    /**
     * The stream operator makes of this one (a stream-to-stream function); a subscriber operator
     * (Handle2) turns each downstream subscriber into the one this stream is subscribed with.
     */
    public final Observable3 lift(Reducer operator) {
        if (operator instanceof Handle2) {
            Observable3 upstream = this;
            return new Observable3() {
                @Override
                protected void subscribeActual(Subscriber subscriber) {
                    BaseSubscriber downstream = subscriber instanceof BaseSubscriber ? (BaseSubscriber) subscriber : new WrappedSubscriber(null, subscriber);
                    upstream.subscribe((Subscriber) operator.apply(downstream));
                }
            };
        }
        return wrap((ObservableCore) operator.apply(this));
    }

    /** What the composer (a Reducer taking this stream) makes of it, as compose does. */
    public final Observable3 transform(Reducer composer) {
        return compose(composer);
    }

    /** Runs the action on each value before handing it on (doOnNext). */
    public final Observable3 transform(Acceptor action) {
        return doOnNext(action);
    }

    /** The values (an Iterable, each in turn) or the single value, as a stream. */
    public static Observable3 fromValue(Object values) {
        return values instanceof Iterable ? fromIterable((Iterable) values) : just(values);
    }

    /** The streams given, one after the other as a stream of streams (chain them to run them in turn). */
    public static Observable3 combine(Object[] sources) {
        return fromArray(sources);
    }

    /** Each value's stream, one after the other (concatMap). */
    public final Observable3 chain(Reducer mapper) {
        return concatMap(mapper);
    }

    /** Each value as the mapper maps it (map). */
    public final Observable3 mapItems(Reducer mapper) {
        return map(mapper);
    }

    /** Each value as the mapper maps it (map). */
    public final Observable3 mapValue(Reducer mapper) {
        return map(mapper);
    }

    /** Each value's stream, merged (flatMap). */
    public final Observable3 flatMapWith(Reducer mapper) {
        return flatMap(mapper);
    }

    /** Each value as the handler maps it. */
    public final Observable3 handleWith(Reducer handler) {
        return map(handler);
    }

    /** Subscribed on the scheduler. */
    public final Observable3 via(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /** What the step (a Reducer taking this stream) makes of it. */
    public final Observable3 via(Reducer step) {
        return compose(step);
    }

    /**
     * Each subscriber as the operator rebuilds it (a Handle2 taking a BaseSubscriber): what it ties
     * to the subscriber's resources ends when the stream ends or is cancelled.
     */
    public final Observable3 via(Handle2 operator) {
        Observable3 upstream = this;
        return wrap(new Op(subscriber -> {
            BaseSubscriber holder = new BaseSubscriber(subscriber) {
                @Override
                public void onNext(Object value) {
                    actual.onNext(value);
                }
            };
            upstream.subscribe(new Relay((Subscriber) operator.apply(holder)) {
                @Override
                public void onSubscribe(Subscription subscription) {
                    super.onSubscribe(subscription);
                    subscriber.onSubscribe(this);
                }

                @Override
                public void onNext(Object value) {
                    downstream.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    holder.subscriptions.unsubscribe();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    holder.subscriptions.unsubscribe();
                }

                @Override
                public void cancel() {
                    super.cancel();
                    holder.subscriptions.unsubscribe();
                }
            });
        }));
    }

    /** Runs the action once the stream completes, then completes. */
    public final Observable3 thenWith(Action action) {
        Observable3 upstream = this;
        return wrap(new Op(subscriber -> upstream.subscribe(new Relay(subscriber) {
            @Override
            public void onNext(Object value) {
                downstream.onNext(value);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                try {
                    action.run();
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                super.onComplete();
            }
        })));
    }

    /** The stream transformer makes of this one: a StreamTransformer, or a Reducer taking the stream. */
    public final Observable3 compose(Object transformer) {
        if (transformer instanceof StreamTransformer) {
            return ((StreamTransformer) transformer).apply(this);
        }
        return wrap((ObservableCore) ((Reducer) transformer).apply(this));
    }

    /** The latest values of this stream and other, combined each time either gives one (combineLatest). */
    public final Observable3 combineWith(ObservableCore other, Mapper combiner) {
        return combineLatest(this, other, combiner);
    }

    /** Each value combined with the latest of other; values before other's first are dropped. */
    public final Observable3 withLatestFrom(ObservableCore other, Mapper combiner) {
        return wrap(withLatestFromCore(this, other, combiner));
    }

    /** Calls action with each value once the value has been passed on. */
    public final Observable3 doAfterSuccess(Acceptor action) {
        return wrap(doAfterNextCore(this, action));
    }

    /** One upstream subscription for all subscribers, each new one first getting the last size values. */
    public final Observable3 replay(int size) {
        return wrap(replayCore(this, size));
    }

    public final Observable3 startWith(Object value) {
        return concat(just(value), this);
    }

    public final Observable3 scan(Object seed, Mapper accumulator) {
        return wrap(scanCore(this, seed, accumulator));
    }

    /** One item when the source completes: seed, after collector has taken every item into it. */
    public final Observable3 collect(Object seed, PairCallback collector) {
        return concat(doOnNext(value -> collector.accept(seed, value)).filter(value -> false), just(seed));
    }

    public final Observable3 observeOn(Scheduler scheduler) {
        return wrap(observeOnCore(this, scheduler));
    }

    public final Observable3 subscribeOn(Scheduler scheduler) {
        return wrap(subscribeOnCore(this, scheduler));
    }

    public final Observable3 debounce(long timeout, TimeUnit unit) {
        return debounce(timeout, unit, IoSchedulers.get());
    }

    public final Observable3 debounce(long timeout, TimeUnit unit, Scheduler scheduler) {
        return wrap(debounceCore(this, timeout, unit, scheduler));
    }

    public final Observable3 delay(long delay, TimeUnit unit) {
        return wrap(delayCore(this, delay, unit, IoSchedulers.get()));
    }

    public final Observable3 share() {
        return wrap(shareCore(this));
    }

    public final Observable3 retry() {
        return retry(Long.MAX_VALUE);
    }

    public final Observable3 retry(long times) {
        return wrap(retryCore(this, times));
    }

    public final SingleTask firstOrError() {
        return new SingleTask(this);
    }

    public final Observable3 onErrorReturn(Reducer fallback) {
        return wrap(onErrorReturnCore(this, fallback));
    }

    /** An error goes to handler, and the stream ends quietly instead of failing. */
    public final Observable3 withErrorHandler(Acceptor handler) {
        return doOnError(handler).onErrorResumeNext(error -> empty());
    }

    /** This stream, as a stream (the one-answer kinds have their own). */
    public final Observable3 toObservable() {
        return this;
    }

    public final Observable3 onErrorReturnItem(Object item) {
        return wrap(onErrorReturnItemCore(this, item));
    }

    /**
     * The stream as one answer: its first value, or null when it ends without one (then it ends).
     */
    public final Observable3 materialize() {
        ObservableCore first = takeCore(this, 1);
        return wrap(new Op(subscriber -> first.subscribe(new Subscriber() {
            boolean seen;

            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                seen = true;
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                if (!seen) {
                    subscriber.onNext(null);
                }
                subscriber.onComplete();
            }
        })));
    }

    /** One item when the source completes: the list of all its values, in order (a new list per subscriber). */
    public final Observable3 toList() {
        return defer(() -> collect(new java.util.ArrayList(), (list, value) -> ((java.util.List) list).add(value)));
    }

    /**
     * The values as they come, but the stream fails with a TimeoutException when the next value (or
     * the end) has not come within timeout of subscribing or of the last value. The wait runs on the
     * IO threads.
     */
    public final Observable3 timeout(long timeout, TimeUnit unit) {
        return wrap(timeoutCore(this, timeout, unit, IoSchedulers.get()));
    }
}
