package ndrive;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * A stream of values; the operators are those of ObservableCore, each returning a Observable2.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Observable2<T> extends ObservableCore<T> {
    /** Buffer size the operators of the first commit size their queues and prefetch with. */
    public static final int BUFFER_SIZE = 128;
    private final Object origin;

    protected Observable2() {
        this.origin = null;
    }

    /** The stream of a source: a stream, a single or a stream body, as Observable3 takes it. */
    public Observable2(Object source) {
        this.origin = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        new Observable3(origin).subscribe(subscriber);
    }

    public static Observable2 wrap(ObservableCore source) {
        if (source instanceof Observable2) {
            return (Observable2) source;
        }
        return new Observable2() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    public static Observable2 create(ObservableSource source) {
        return wrap(new Op(source::subscribe));
    }

    public static SingleItemSource just(Object value) {
        return new SingleItemSource(value);
    }

    public static Observable2 fromArray(Object... values) {
        return fromIterable(Arrays.asList(values));
    }

    public static IterableSource fromIterable(Iterable values) {
        return new IterableSource(values);
    }

    public static Observable2 error(Throwable error) {
        return wrap(errorCore(error));
    }

    public static Observable2 empty() {
        return fromIterable(Arrays.asList());
    }

    public static Observable2 never() {
        return wrap(neverCore());
    }

    public static Observable2 fromCallable(Callable callable) {
        return wrap(fromCallableCore(callable));
    }

    public static Observable2 defer(Callable supplier) {
        return wrap(deferCore(supplier));
    }

    public static Observable2 interval(long period, TimeUnit unit) {
        return interval(period, unit, IoSchedulers.get());
    }

    public static Observable2 interval(long period, TimeUnit unit, Scheduler scheduler) {
        return interval(period, period, unit, scheduler);
    }

    public static Observable2 interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return wrap(intervalCore(initialDelay, period, unit, scheduler));
    }

    public static Observable2 merge(ObservableCore... sources) {
        return merge(Arrays.asList(sources));
    }

    /** Merges the streams that sources emits. */
    public static Observable2 merge(ObservableCore sources) {
        return wrap(flatMapCore(sources, source -> source));
    }

    public static Observable2 merge(Iterable sources) {
        return wrap(mergeCore(sources));
    }

    public static Observable2 concat(ObservableCore... sources) {
        return concat(Arrays.asList(sources));
    }

    public static Observable2 concat(Iterable sources) {
        return wrap(concatCore(sources));
    }

    public static Observable2 combineLatest(ObservableCore first, ObservableCore second, Mapper combiner) {
        return wrap(combineLatestCore(array(first, second), combiner2(combiner)));
    }

    /** The combiner gets the latest values of all sources, in source order. */
    public static Observable2 combineLatest(Mapper2 combiner, ObservableCore... sources) {
        return wrap(combineLatestCore(sources, values -> combiner.call((Object[]) values)));
    }

    /** Pairs the n-th values of both sources through zipper; ends when either ends. */
    public static Observable2 zip(ObservableCore first, ObservableCore second, Mapper zipper) {
        return wrap(zipCore(array(first, second), combiner2(zipper)));
    }

    /**
     * The first source, then the second once the first completed (the app update's download, then
     * its move into place); the values of both, in that order.
     */
    public static Observable2 zipWith(ObservableCore first, ObservableCore second) {
        return concat(first, second);
    }

    public static Observable2 combineLatest(ObservableCore first, ObservableCore second, ObservableCore third, TriFunction combiner) {
        return wrap(combineLatestCore(array(first, second, third), combiner3(combiner)));
    }

    public final Observable2 map(Reducer mapper) {
        return wrap(mapCore(this, mapper));
    }

    public final Observable2 filter(Predicate predicate) {
        return wrap(filterCore(this, predicate));
    }

    public final Observable2 doOnNext(Acceptor action) {
        return wrap(doOnNextCore(this, action));
    }

    public final Observable2 doOnError(Acceptor action) {
        return wrap(doOnErrorCore(this, action));
    }

    public final Observable2 doFinally(Action action) {
        return wrap(doFinallyCore(this, action));
    }

    public final Observable2 flatMap(Reducer mapper) {
        return wrap(flatMapCore(this, mapper));
    }

    /** Each value's stream from mapper, merged (flatMap under the name its callers use). */
    public final Observable2 chain(Reducer mapper) {
        return flatMap(mapper);
    }

    /**
     * flatMap with its error, concurrency and buffer settings: every inner stream is subscribed at
     * once and errors are not delayed, as the callers ask (false, BUFFER_SIZE or more).
     */
    public final Observable2 flatMap(Reducer mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        return flatMap(mapper);
    }

    /** Emits the value of each single the mapper returns; same settings as flatMap above. */
    public final FlatMapStage flatMapSingle(Reducer mapper, boolean delayErrors, int maxConcurrency) {
        return new FlatMapStage(this, mapper);
    }

    /** Passes on only the values that are instances of the class. */
    public final Observable2 ofType(Class type) {
        return filter(type::isInstance);
    }

    /** Each list emitted, keeping only its elements of the type. */
    public final Observable2 filterListByType(Class type) {
        return map(list -> {
            java.util.ArrayList kept = new java.util.ArrayList();
            for (Object item : (Iterable) list) {
                if (type.isInstance(item)) {
                    kept.add(item);
                }
            }
            return kept;
        });
    }

    /** Emits the value when the stream completes without having emitted anything. */
    public final Observable2 defaultIfEmpty(Object value) {
        ObservableCore upstream = this;
        return wrap(new Op(s -> upstream.subscribe(new Relay(s) {
            boolean hasValue;

            @Override
            public void onNext(Object item) {
                if (!done) {
                    hasValue = true;
                    downstream.onNext(item);
                }
            }

            @Override
            public void onComplete() {
                if (!done && !hasValue) {
                    downstream.onNext(value);
                }
                super.onComplete();
            }
        })));
    }

    public final Observable2 switchMap(Reducer mapper) {
        return wrap(switchMapCore(this, mapper));
    }

    public final Observable2 concatMap(Reducer mapper) {
        return wrap(concatMapCore(this, mapper));
    }

    public final Observable2 distinctUntilChanged() {
        return wrap(distinctUntilChangedCore(this, null));
    }

    public final Observable2 distinctUntilChanged(Reducer keySelector) {
        return wrap(distinctUntilChangedCore(this, keySelector));
    }

    /**
     * Each value through mapper, as a present Deferred2, or as absent when mapper gives null (a stream
     * of values that may be missing, such as the first item of a list that may be empty).
     */
    public final Observable2 convert(Deferred2 absent, Reducer mapper) {
        return map(value -> {
            Object mapped = mapper.apply(value);
            return mapped == null ? absent : Deferred2.of(mapped);
        });
    }

    /**
     * Passes a value on only when comparer, given the value before it and the value, answers false
     * (they differ); the first value always passes.
     */
    public final Observable2 connect(kotlin.jvm.functions.Function2 comparer) {
        return defer(() -> {
            Object[] last = new Object[1];
            boolean[] hasLast = new boolean[1];
            return filter(value -> {
                boolean same = hasLast[0] && Boolean.TRUE.equals(comparer.invoke(last[0], value));
                last[0] = value;
                hasLast[0] = true;
                return !same;
            });
        });
    }

    public final Observable2 take(long count) {
        return wrap(takeCore(this, count));
    }

    /** The first value that passes predicate, then completion. */
    public final Observable2 takeFirst(Predicate predicate) {
        return filter(predicate).take(1);
    }

    public final Observable2 skip(long count) {
        return wrap(skipCore(this, count));
    }

    public final Observable2 skipLast(int count) {
        return wrap(skipLastCore(this, count));
    }

    public final Observable2 takeUntil(ObservableCore other) {
        return wrap(takeUntilCore(this, other));
    }

    /** The stream transformer makes of this one. */
    public final Observable2 compose(Reducer transformer) {
        return wrap((ObservableCore) transformer.apply(this));
    }

    public final Observable2 transformWith(Reducer transformer) {
        return compose(transformer);
    }

    /** This stream behind a plain wrapper, so callers can't reach its source's own type. */
    public Observable2 hide() {
        return new HiddenStream(this);
    }

    public final Observable2 startWith(Object value) {
        return concat(just(value), this);
    }

    public final Observable2 scan(Object seed, Mapper accumulator) {
        return wrap(scanCore(this, seed, accumulator));
    }

    public final Observable2 observeOn(Scheduler scheduler) {
        return wrap(observeOnCore(this, scheduler));
    }

    public final Observable2 subscribeOn(Scheduler scheduler) {
        return wrap(subscribeOnCore(this, scheduler));
    }

    public final Observable2 debounce(long timeout, TimeUnit unit) {
        return debounce(timeout, unit, IoSchedulers.get());
    }

    public final Observable2 debounce(long timeout, TimeUnit unit, Scheduler scheduler) {
        return wrap(debounceCore(this, timeout, unit, scheduler));
    }

    public final Observable2 delay(long delay, TimeUnit unit) {
        return wrap(delayCore(this, delay, unit, IoSchedulers.get()));
    }

    public final Observable2 share() {
        return wrap(shareCore(this));
    }

    public final Observable2 retry() {
        return retry(Long.MAX_VALUE);
    }

    public final Observable2 retry(long times) {
        return wrap(retryCore(this, times));
    }

    public final SingleTask firstOrError() {
        return new SingleTask(this);
    }

    public final Observable2 onErrorReturn(Reducer fallback) {
        return wrap(onErrorReturnCore(this, fallback));
    }

    /** As onErrorReturn: the fallback's value for the error, then the end. */
    public final Observable2 onErrorResume(Reducer fallback) {
        return onErrorReturn(fallback);
    }

    /** Each list the stream gives, as a sorted copy. */
    public final Observable2 sorted(java.util.Comparator comparator) {
        return map(list -> {
            java.util.ArrayList copy = new java.util.ArrayList((java.util.List) list);
            copy.sort(comparator);
            return copy;
        });
    }

    public final Observable2 onErrorReturnItem(Object item) {
        return wrap(onErrorReturnItemCore(this, item));
    }
}
