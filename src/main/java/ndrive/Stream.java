/*
 * Gives ObservableCore's factories and operators counterparts that return Stream, so calls chain.
 * Most methods pass their arguments to the matching Core helper and hand the result to wrap. Some
 * are built on other methods here instead: just, fromArray and empty go through fromIterable,
 * startWith goes through concat, and takeFirst goes through filter and take. Time-based methods
 * given no scheduler use IoSchedulers.get().
 */
package ndrive;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * A stream of values; the operators are those of ObservableCore, each returning a Stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Stream<T> extends ObservableCore<T> {

    // Returns source itself when it already is a Stream, so chaining operators adds no
    // pass-through layer. Otherwise each subscriber is handed straight to source on every
    // subscribe.
    public static Stream wrap(ObservableCore source) {
        if (source instanceof Stream) {
            return (Stream) source;
        }
        return new Stream() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    public static Stream create(ObservableSource source) {
        return wrap(new Op(source::subscribe));
    }

    public static Stream just(Object value) {
        // Wraps the single value in a one-element list so that it takes the same path as
        // fromIterable.
        return fromIterable(Arrays.asList(value));
    }

    public static Stream fromArray(Object... values) {
        return fromIterable(Arrays.asList(values));
    }

    public static Stream fromIterable(Iterable values) {
        return wrap(fromIterableCore(values));
    }

    public static Stream error(Throwable error) {
        return wrap(errorCore(error));
    }

    public static Stream empty() {
        // An empty list goes through fromIterable rather than through a core helper of its own.
        return fromIterable(Arrays.asList());
    }

    public static Stream never() {
        return wrap(neverCore());
    }

    public static Stream fromCallable(Callable callable) {
        return wrap(fromCallableCore(callable));
    }

    public static Stream defer(Callable supplier) {
        return wrap(deferCore(supplier));
    }

    public static Stream interval(long period, TimeUnit unit) {
        return interval(period, unit, IoSchedulers.get());
    }

    public static Stream interval(long period, TimeUnit unit, Scheduler scheduler) {
        // The initial delay equals the period, so interval(2, SECONDS, s) also waits 2 s before
        // its first value.
        return interval(period, period, unit, scheduler);
    }

    public static Stream interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return wrap(intervalCore(initialDelay, period, unit, scheduler));
    }

    public static Stream merge(ObservableCore... sources) {
        // Arrays.asList gives a List, which selects the Iterable overload (mergeCore) rather than
        // the one taking a stream of streams.
        return merge(Arrays.asList(sources));
    }

    /** Merges the streams that sources emits. */
    public static Stream merge(ObservableCore sources) {
        // The identity mapper makes flatMapCore subscribe to each stream as sources emits it and
        // pass on that stream's values as they come.
        return wrap(flatMapCore(sources, source -> source));
    }

    public static Stream merge(Iterable sources) {
        return wrap(mergeCore(sources));
    }

    public static Stream concat(ObservableCore... sources) {
        return concat(Arrays.asList(sources));
    }

    public static Stream concat(Iterable sources) {
        return wrap(concatCore(sources));
    }

    public static Stream combineLatest(ObservableCore first, ObservableCore second, Mapper combiner) {
        // array fixes the argument order, so combiner receives first's latest value and then
        // second's. combiner2 adapts the two-argument Mapper to the form combineLatestCore takes.
        return wrap(combineLatestCore(array(first, second), combiner2(combiner)));
    }

    public static Stream combineLatest(ObservableCore first, ObservableCore second, ObservableCore third, TriFunction combiner) {
        return wrap(combineLatestCore(array(first, second, third), combiner3(combiner)));
    }

    public final Stream map(Reducer mapper) {
        return wrap(mapCore(this, mapper));
    }

    public final Stream filter(Predicate predicate) {
        return wrap(filterCore(this, predicate));
    }

    public final Stream doOnNext(Acceptor action) {
        return wrap(doOnNextCore(this, action));
    }

    public final Stream flatMap(Reducer mapper) {
        return wrap(flatMapCore(this, mapper));
    }

    public final Stream switchMap(Reducer mapper) {
        return wrap(switchMapCore(this, mapper));
    }

    public final Stream concatMap(Reducer mapper) {
        return wrap(concatMapCore(this, mapper));
    }

    public final Stream distinctUntilChanged() {
        return wrap(distinctUntilChangedCore(this, null));
    }

    public final Stream distinctUntilChanged(Reducer keySelector) {
        return wrap(distinctUntilChangedCore(this, keySelector));
    }

    public final Stream take(long count) {
        return wrap(takeCore(this, count));
    }

    /** The first value that passes predicate, then completion. */
    public final Stream takeFirst(Predicate predicate) {
        return filter(predicate).take(1);
    }

    public final Stream skip(long count) {
        return wrap(skipCore(this, count));
    }

    public final Stream skipLast(int count) {
        return wrap(skipLastCore(this, count));
    }

    public final Stream takeUntil(ObservableCore other) {
        return wrap(takeUntilCore(this, other));
    }

    public final Stream startWith(Object value) {
        // concat subscribes to this stream only after just(value) completes, so value comes first.
        return concat(just(value), this);
    }

    public final Stream scan(Object seed, Mapper accumulator) {
        return wrap(scanCore(this, seed, accumulator));
    }

    public final Stream observeOn(Scheduler scheduler) {
        return wrap(observeOnCore(this, scheduler));
    }

    public final Stream subscribeOn(Scheduler scheduler) {
        return wrap(subscribeOnCore(this, scheduler));
    }

    public final Stream debounce(long timeout, TimeUnit unit) {
        return debounce(timeout, unit, IoSchedulers.get());
    }

    public final Stream debounce(long timeout, TimeUnit unit, Scheduler scheduler) {
        return wrap(debounceCore(this, timeout, unit, scheduler));
    }

    public final Stream delay(long delay, TimeUnit unit) {
        // Unlike debounce, delay has no overload that takes a scheduler, so it always uses
        // IoSchedulers.get().
        return wrap(delayCore(this, delay, unit, IoSchedulers.get()));
    }

    public final Stream share() {
        return wrap(shareCore(this));
    }

    public final Stream retry() {
        // A retry count of Long.MAX_VALUE stands for no limit in practice.
        return retry(Long.MAX_VALUE);
    }

    public final Stream retry(long times) {
        return wrap(retryCore(this, times));
    }

    public final SingleTask firstOrError() {
        // This stream itself, not a Core helper's result, goes to SingleTask.
        return new SingleTask(this);
    }

    public final Stream onErrorReturnItem(Object item) {
        return wrap(onErrorReturnItemCore(this, item));
    }
}
