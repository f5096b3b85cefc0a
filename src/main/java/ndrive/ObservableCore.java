/*
 * Implements a push-based stream library: each stream type subclasses this core, whose public
 * subscribe methods check the subscriber and pass it to subscribeActual, while package-level
 * static methods build sources and operators as Op objects that run a lambda once per
 * subscription. An operator subscribes to its upstream with a subscriber that wraps the downstream
 * one (usually a Relay), so a subscribe call walks up the chain and events flow back down:
 * onSubscribe first, then values, then one onError or onComplete. Cancellation travels upward
 * through Subscription.cancel, which most subscribers record in a flag their emit paths check.
 * Multi-source operators guard shared state with their own monitor or an AtomicInteger work
 * counter, and the NULL sentinel stands for a null value wherever one must sit in an ArrayDeque or
 * ConcurrentLinkedQueue, which reject nulls.
 */
package ndrive;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What Observable2, Observable3 and Stream share: subscribing, and the operators each of them wraps
 * in its own type. Values are pushed without backpressure (request is accepted and ignored); null
 * values are not allowed. Multi-source operators serialize their emissions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ObservableCore<T> {

    // Each subclass puts its per-subscription work here; subscribe(Subscriber) calls it after
    // rejecting a null subscriber, so implementations need not check their argument.
    protected abstract void subscribeActual(Subscriber<? super T> subscriber);

    public final void subscribe(Subscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        subscribeActual(subscriber);
    }

    // Subscribes with no callbacks: values are dropped, completion is ignored, and an error goes
    // to LogConfig.reportError because the LambdaSubscriber has no error callback to call.
    public final Disposable subscribe() {
        return subscribe(null, null, null);
    }

    public final Disposable subscribe(Acceptor onNext) {
        return subscribe(onNext, null, null);
    }

    public final Disposable subscribe(Acceptor onNext, Acceptor onError) {
        return subscribe(onNext, onError, null);
    }

    // Any of the three callbacks may be null. The subscription runs inside this call, so a source
    // that emits synchronously has already delivered everything before the Disposable is returned;
    // the Disposable is the subscriber itself, and disposing it cancels the upstream it recorded.
    public final Disposable subscribe(Acceptor onNext, Acceptor onError, Action onComplete) {
        LambdaSubscriber subscriber = new LambdaSubscriber(onNext, onError, onComplete);
        subscribe(subscriber);
        return subscriber;
    }

    // Returns the subscriber it was given, so a caller can subscribe and keep a typed handle in
    // one expression.
    public final <S extends Subscriber<? super T>> S subscribeWith(S subscriber) {
        subscribe(subscriber);
        return subscriber;
    }

    // ---- sources ----

    interface OnSubscribe {
        /**
         * The per-subscription body of an Op: called once for each subscriber, so state built
         * inside the call belongs to that subscriber alone.
         */
        void subscribe(Subscriber subscriber);
    }

    // Adapts a lambda to ObservableCore; nearly every factory and operator below returns one, so
    // nothing runs until subscribe reaches it, and every new subscription runs the lambda again.
    static final class Op extends ObservableCore {
        final OnSubscribe onSubscribe;

        Op(OnSubscribe onSubscribe) {
            this.onSubscribe = onSubscribe;
        }

        @Override
        protected void subscribeActual(Subscriber subscriber) {
            onSubscribe.subscribe(subscriber);
        }
    }

    // Emits the items in iteration order on the subscribing thread, then completes. Example: over
    // [a, b] with a downstream that cancels while handling a, the loop sees the Flag on the next
    // pass, returns, and neither b nor onComplete is sent.
    static ObservableCore fromIterableCore(Iterable source) {
        Objects.requireNonNull(source, "source is null");
        return new Op(s -> {
            Flag flag = new Flag();
            s.onSubscribe(flag);
            try {
                for (Object value : source) {
                    // The Flag is read before each item because the downstream can cancel from
                    // inside its own onNext.
                    if (flag.cancelled) {
                        return;
                    }
                    // A null element becomes a NullPointerException here, which the catch below
                    // sends as the stream's error.
                    s.onNext(Objects.requireNonNull(value, "The iterator returned a null value"));
                }
            } catch (Throwable e) {
                // An exception that RxPlugins.throwIfFatal lets through becomes the stream's
                // error, unless the subscriber has already cancelled.
                RxPlugins.throwIfFatal(e);
                if (!flag.cancelled) {
                    s.onError(e);
                }
                return;
            }
            // A cancelled subscriber gets no completion either.
            if (!flag.cancelled) {
                s.onComplete();
            }
        });
    }

    // onSubscribe comes before onError, so the downstream holds its Subscription before the
    // terminal event.
    static ObservableCore errorCore(Throwable error) {
        return new Op(s -> {
            s.onSubscribe(new Flag());
            s.onError(error);
        });
    }

    // Hands out a Subscription and then emits nothing; cancelling it only sets the Flag.
    static ObservableCore neverCore() {
        return new Op(s -> s.onSubscribe(new Flag()));
    }

    // Calls the callable once per subscriber, after onSubscribe, so the downstream can cancel
    // before the call. A null result fails the stream with a NullPointerException; the Flag is
    // read again between onNext and onComplete because the downstream may cancel from inside
    // onNext.
    static ObservableCore fromCallableCore(Callable callable) {
        return new Op(s -> {
            Flag flag = new Flag();
            s.onSubscribe(flag);
            Object value;
            try {
                value = Objects.requireNonNull(callable.call(), "The callable returned a null value");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                if (!flag.cancelled) {
                    s.onError(e);
                }
                return;
            }
            if (!flag.cancelled) {
                s.onNext(value);
            }
            if (!flag.cancelled) {
                s.onComplete();
            }
        });
    }

    // Calls the supplier for each subscriber, so each gets a freshly built source; a throwing or
    // null-returning supplier is turned into an errorCore subscription, which still gives the
    // subscriber onSubscribe before onError.
    static ObservableCore deferCore(Callable supplier) {
        return new Op(s -> {
            ObservableCore source;
            try {
                source = (ObservableCore) Objects.requireNonNull(supplier.call(), "The supplier returned a null source");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                errorCore(e).subscribe(s);
                return;
            }
            source.subscribe(s);
        });
    }

    /** Emits 0, 1, 2... on the scheduler, the first after initialDelay, then every period. */
    static ObservableCore intervalCore(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        // The task reaches onSubscribe before the first schedule, so a cancel made inside
        // onSubscribe is seen by next and nothing is ever scheduled.
        return new Op(s -> {
            IntervalTask task = new IntervalTask(s, period, unit, scheduler);
            s.onSubscribe(task);
            task.next(initialDelay);
        });
    }

    // Merging a list of streams is flatMap over a stream of those streams with the identity
    // mapper; since the list is pushed synchronously, every source is subscribed as soon as it is
    // read.
    static ObservableCore mergeCore(Iterable sources) {
        return flatMapCore(fromIterableCore(sources), value -> value);
    }

    // Concatenation is concatMap with the identity mapper: the next source is subscribed only when
    // the one before it completes.
    static ObservableCore concatCore(Iterable sources) {
        return concatMapCore(fromIterableCore(sources), value -> value);
    }

    /** Emits combiner(latest of each) once every source has emitted, then on each emission. */
    static ObservableCore combineLatestCore(ObservableCore[] sources, Reducer combiner) {
        // A new coordinator per subscriber holds that subscriber's latest values, so subscribers
        // never share combination state.
        return new Op(s -> new CombineCoordinator(s, sources, combiner).start());
    }

    /** Emits zipper(n-th value of each) once every source has its n-th value; ends with the shortest. */
    static ObservableCore zipCore(ObservableCore[] sources, Reducer zipper) {
        // ZipCoordinator reuses the CombineCoordinator subscribe and termination logic, adding a
        // queue per source.
        return new Op(s -> new ZipCoordinator(s, sources, zipper).start());
    }

    // ---- operators ----

    static ObservableCore mapCore(ObservableCore upstream, Reducer mapper) {
        // The two-argument form is strict: a null mapper result fails the stream.
        return mapCore(upstream, mapper, false);
    }

    /** With nullable, a null the mapper returns goes on downstream (Observable3 carries nulls). */
    static ObservableCore mapCore(ObservableCore upstream, Reducer mapper, boolean nullable) {
        // Each subscriber gets its own Relay. A mapper that throws goes through fail, which
        // cancels upstream before the error goes down; the done check then drops any value the
        // source still pushes.
        return new Op(s -> upstream.subscribe(new Relay(s) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object result;
                try {
                    result = mapper.apply(value);
                    if (!nullable) {
                        Objects.requireNonNull(result, "The mapper function returned a null value");
                    }
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                downstream.onNext(result);
            }
        }));
    }

    // Each subscriber gets its own Relay; a throwing predicate cancels upstream through fail and
    // errors the stream.
    static ObservableCore filterCore(ObservableCore upstream, Predicate predicate) {
        return new Op(s -> upstream.subscribe(new Relay(s) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                boolean pass;
                try {
                    pass = predicate.test(value);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (pass) {
                    // A value equal to the NULL sentinel is handed on as a real null.
                    downstream.onNext(value == NULL ? null : value);
                }
            }
        }));
    }

    static ObservableCore doOnNextCore(ObservableCore upstream, Acceptor action) {
        // Only the value callback is set; errors pass through with the empty consumer.
        return new Op(s -> upstream.subscribe(doOnEach(s, listener(action), RxFunctions.EMPTY_CONSUMER)));
    }

    /** Calls onNext with each value and onError with the error before passing them on. */
    static Subscriber doOnEach(Subscriber s, CameraAttributesListener onNext, CameraAttributesListener onError) {
        // The wrapper is chosen by the subscriber's type: a ParallelSource downstream gets a
        // CallbackSubscriber, anything else a DoFinallyObserver, each given the empty action in
        // both remaining slots.
        Action none = RxFunctions.EMPTY_ACTION;
        return s instanceof ParallelSource
                ? new CallbackSubscriber((ParallelSource) s, onNext, onError, none, none)
                : new DoFinallyObserver(s, onNext, onError, none, none);
    }

    static CameraAttributesListener listener(Acceptor action) {
        // An action that already is a CameraAttributesListener is reused; any other is adapted
        // with a method reference so each call goes to its accept.
        return action instanceof CameraAttributesListener ? (CameraAttributesListener) action : action::accept;
    }

    /** Drops a value whose key (keySelector applied, or the value itself) equals the one before. */
    static ObservableCore distinctUntilChangedCore(ObservableCore upstream, Reducer keySelector) {
        // Keys are compared with DispatcherAdapter.EQUALS, and each subscriber gets its own
        // DistinctUntilChangedSubscriber holding the previous key.
        Reducer key = keySelector == null ? RxFunctions.IDENTITY : keySelector;
        return new Op(s -> upstream.subscribe(new DistinctUntilChangedSubscriber(s, key, DispatcherAdapter.EQUALS)));
    }

    // Emits the seed first, then each accumulated state. Example: seed 0, addition and values 1,
    // 2, 3 give the subscriber 0, 1, 3, 6.
    static ObservableCore scanCore(ObservableCore upstream, Object seed, Mapper accumulator) {
        return new Op(s -> upstream.subscribe(new Relay(s) {
            Object state = seed;

            @Override
            public void onSubscribe(Subscription subscription) {
                super.onSubscribe(subscription);
                // The seed goes out right after the downstream gets its Subscription, so it
                // arrives even when upstream never emits; state is a field of this per-subscriber
                // Relay, so subscribers accumulate separately.
                downstream.onNext(seed);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    // A null from the accumulator fails the stream, and fail cancels upstream
                    // first.
                    state = Objects.requireNonNull(accumulator.combine(state, value), "The accumulator returned a null value");
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                downstream.onNext(state);
            }
        }));
    }

    // Emits at most count values, then cancels upstream and completes. Example: take(2) over a, b,
    // c emits a and b, cancels and completes; c, if the source still pushes it, is dropped because
    // remaining is 0.
    static ObservableCore takeCore(ObservableCore upstream, long count) {
        return new Op(s -> upstream.subscribe(new Relay(s) {
            long remaining = count;

            @Override
            public void onSubscribe(Subscription subscription) {
                super.onSubscribe(subscription);
                // take(0) cancels upstream and completes as soon as the stream is subscribed,
                // before any value can pass.
                if (count == 0L && !done) {
                    subscription.cancel();
                    onComplete();
                }
            }

            @Override
            public void onNext(Object value) {
                // Counted before it is handed on: a value the downstream causes (re-entrant) is past the count.
                if (done || remaining <= 0L) {
                    return;
                }
                // last is captured before handing the value on because the downstream may cancel
                // or end meanwhile; done is read again afterwards so completion is not sent twice.
                boolean last = --remaining == 0L;
                downstream.onNext(value);
                if (last && !done) {
                    upstream.cancel();
                    onComplete();
                }
            }
        }));
    }

    // Drops the first count values and passes the rest. A count of 0, or a negative one, passes
    // everything, since remaining > 0 is then false from the start.
    static ObservableCore skipCore(ObservableCore upstream, long count) {
        return new Op(s -> upstream.subscribe(new Relay(s) {
            long remaining = count;

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                if (remaining > 0L) {
                    remaining--;
                } else {
                    downstream.onNext(value);
                }
            }
        }));
    }

    // Holds back the last count values: each value is buffered, and the oldest is released once
    // the buffer holds more than count. Example: count 2 over 1, 2, 3, 4 emits 1 when 3 arrives
    // and 2 when 4 arrives; 3 and 4 stay buffered when completion passes straight through the
    // Relay.
    static ObservableCore skipLastCore(ObservableCore upstream, int count) {
        return new Op(s -> upstream.subscribe(new Relay(s) {
            final ArrayDeque buffer = new ArrayDeque();

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                // The NULL sentinel stands in for a null value because ArrayDeque rejects nulls;
                // it is unwrapped when the value is released.
                buffer.add(value == null ? NULL : value);
                if (buffer.size() > count) {
                    Object first = buffer.poll();
                    downstream.onNext(first == NULL ? null : first);
                }
            }
        }));
    }

    /** Passes values while predicate holds; the first value failing it completes the stream. */
    static ObservableCore takeWhileCore(ObservableCore upstream, Predicate predicate) {
        // The value that fails the predicate is not emitted; upstream is cancelled before
        // completion so the source stops producing.
        return new Op(s -> upstream.subscribe(new Relay(s) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                boolean pass;
                try {
                    pass = predicate.test(value);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (pass) {
                    downstream.onNext(value);
                } else {
                    upstream.cancel();
                    onComplete();
                }
            }
        }));
    }

    /**
     * Calls action with the error before it is passed downstream; the error goes on either way (with
     * the action's own failure, if it throws, as a CombinedException).
     */
    static ObservableCore doOnErrorCore(ObservableCore upstream, Acceptor action) {
        // Only the error slot gets the action, so values pass untouched.
        return new Op(s -> upstream.subscribe(doOnEach(s, RxFunctions.EMPTY_CONSUMER, listener(action))));
    }

    /** Runs action once after the stream ends (error or completion) or is cancelled. */
    static ObservableCore doFinallyCore(ObservableCore upstream, Action action) {
        // ran limits the action to one call, since a cancel after completion, or an end after a
        // cancel, would otherwise call it twice. The terminal event is forwarded first, so the
        // action runs once downstream has already ended.
        return new Op(s -> upstream.subscribe(new Relay(s) {
            boolean ran;

            @Override
            public void onNext(Object value) {
                if (!done) {
                    downstream.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                runFinally();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                runFinally();
            }

            @Override
            public void cancel() {
                super.cancel();
                runFinally();
            }

            // The action's own failure is reported to LogConfig.reportError, not to the
            // subscriber, which has already ended.
            void runFinally() {
                if (ran) {
                    return;
                }
                ran = true;
                try {
                    action.run();
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    LogConfig.reportError(e);
                }
            }
        }));
    }

    /** Calls action with each value after the value has been passed downstream. */
    static ObservableCore doAfterNextCore(ObservableCore upstream, Acceptor action) {
        // The action runs after downstream.onNext returns; if it throws, fail cancels upstream and
        // errors the stream, and later values are dropped by the done check.
        return new Op(s -> upstream.subscribe(new Relay(s) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                downstream.onNext(value);
                try {
                    action.accept(value);
                } catch (Throwable e) {
                    fail(e);
                }
            }
        }));
    }

    /** Combines each value with other's latest one; values before other's first are dropped. */
    static ObservableCore withLatestFromCore(ObservableCore upstream, ObservableCore other, Mapper combiner) {
        // other is subscribed before upstream so its latest value can be in place before the first
        // upstream value arrives; an error from other before upstream has subscribed is kept in
        // the early field and raised from onSubscribe.
        return new Op(s -> {
            WithLatestFromSubscriber parent = new WithLatestFromSubscriber(s, combiner);
            other.subscribe(parent.other);
            upstream.subscribe(parent);
        });
    }

    static ObservableCore onErrorReturnItemCore(ObservableCore upstream, Object item) {
        // Every error maps to the same fixed item.
        return onErrorReturnCore(upstream, error -> item);
    }

    /** Ends with the fallback's value for the error in place of the error. */
    static ObservableCore onErrorReturnCore(ObservableCore upstream, Reducer fallback) {
        // On error, the fallback's result goes out as one last value followed by completion; that
        // result is passed on as it is, with no null check.
        return new Op(s -> upstream.subscribe(new Relay(s) {
            @Override
            public void onNext(Object value) {
                if (!done) {
                    downstream.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                // An error after the end has no subscriber left to take it, so it is reported.
                if (done) {
                    LogConfig.reportError(error);
                    return;
                }
                downstream.onNext(fallback.apply(error));
                onComplete();
            }
        }));
    }

    /** Resubscribes to upstream after an error, at most times times (Long.MAX_VALUE: always). */
    static ObservableCore retryCore(ObservableCore upstream, long times) {
        // A RetrySubscriber per subscriber holds the remaining count and resubscribes itself to
        // upstream after each error.
        return new Op(s -> new RetrySubscriber(s, upstream, times).resubscribe());
    }

    /** Emits upstream's values until other emits or completes. */
    static ObservableCore takeUntilCore(ObservableCore upstream, ObservableCore other) {
        // The TakeUntilSubscriber reaches downstream before either source is subscribed, and other
        // goes first; if other emitted or ended during its own subscribe, upstream is never
        // subscribed at all.
        return new Op(s -> {
            TakeUntilSubscriber parent = new TakeUntilSubscriber(s);
            s.onSubscribe(parent);
            other.subscribe(parent.other);
            if (!parent.isTerminated()) {
                upstream.subscribe(parent);
            }
        });
    }

    static ObservableCore flatMapCore(ObservableCore upstream, Reducer mapper) {
        // Each subscriber gets its own MergeSubscriber, which subscribes to each inner source as
        // soon as its upstream value arrives.
        return new Op(s -> upstream.subscribe(new MergeSubscriber(s, mapper)));
    }

    static ObservableCore switchMapCore(ObservableCore upstream, Reducer mapper) {
        // Each subscriber gets its own SwitchSubscriber, which keeps only the newest inner source
        // alive.
        return new Op(s -> upstream.subscribe(new SwitchSubscriber(s, mapper)));
    }

    static ObservableCore concatMapCore(ObservableCore upstream, Reducer mapper) {
        // Each subscriber gets its own ConcatMapSubscriber, which queues upstream values until the
        // running inner completes.
        return new Op(s -> upstream.subscribe(new ConcatMapSubscriber(s, mapper)));
    }

    static ObservableCore observeOnCore(ObservableCore upstream, Scheduler scheduler) {
        // Events are queued and replayed on the scheduler; upstream itself keeps running on
        // whatever thread it emits from.
        return new Op(s -> upstream.subscribe(new ObserveOnSubscriber(s, scheduler)));
    }

    static ObservableCore subscribeOnCore(ObservableCore upstream, Scheduler scheduler) {
        // The downstream gets its Subscription at once, on the calling thread, and the actual
        // upstream subscribe runs later as a scheduler task; setTask records the task, so a cancel
        // before or after scheduling disposes it.
        return new Op(s -> {
            SubscribeOnSubscriber parent = new SubscribeOnSubscriber(s);
            s.onSubscribe(parent);
            parent.setTask(scheduler.schedule(() -> upstream.subscribe(parent)));
        });
    }

    /** Emits a value only once timeout has passed without another; completion flushes the pending value. */
    static ObservableCore debounceCore(ObservableCore upstream, long timeout, TimeUnit unit, Scheduler scheduler) {
        // Each subscriber gets its own DebounceSubscriber, with its own pending value and timer.
        return new Op(s -> upstream.subscribe(new DebounceSubscriber(s, timeout, unit, scheduler)));
    }

    /** Fails with a TimeoutException when no value or end comes within timeout of subscribing or of the last value. */
    static ObservableCore timeoutCore(ObservableCore upstream, long timeout, TimeUnit unit, Scheduler scheduler) {
        // Each subscriber gets its own TimeoutSubscriber, whose timer starts when it is
        // subscribed.
        return new Op(s -> upstream.subscribe(new TimeoutSubscriber(s, timeout, unit, scheduler)));
    }

    /** Shifts values and completion by delay on the scheduler; an error passes at once. */
    static ObservableCore delayCore(ObservableCore upstream, long delay, TimeUnit unit, Scheduler scheduler) {
        // The delay is converted to nanoseconds once so each event can carry an absolute
        // System.nanoTime deadline.
        return new Op(s -> upstream.subscribe(new DelaySubscriber(s, unit.toNanos(delay), scheduler)));
    }

    /** One upstream subscription for all subscribers while there is at least one. */
    static ObservableCore shareCore(ObservableCore upstream) {
        // A replay size of 0 turns replay off, because remember stores values only when replaySize
        // is above 0.
        return new Share(upstream, 0);
    }

    /** shareCore that also hands each new subscriber the last size values of the connection. */
    static ObservableCore replayCore(ObservableCore upstream, int size) {
        // The replay buffer belongs to the current connection and is cleared when it ends, so a
        // subscriber arriving after a completion starts a new connection with nothing replayed.
        return new Share(upstream, size);
    }

    static Reducer combiner2(Mapper combiner) {
        // Unpacks the two-element array the coordinator builds into the two arguments of a Mapper.
        return values -> combiner.combine(((Object[]) values)[0], ((Object[]) values)[1]);
    }

    static Reducer combiner3(TriFunction combiner) {
        // Does the same for three sources through TriFunction.apply2.
        return values -> combiner.apply2(((Object[]) values)[0], ((Object[]) values)[1], ((Object[]) values)[2]);
    }

    static ObservableCore[] array(ObservableCore... sources) {
        // Varargs build the array from the caller's arguments, and it is returned as it is.
        return sources;
    }

    // ---- subscribers ----

    static class Flag implements Subscription {
        /**
         * volatile because cancel may be called from a thread other than the one emitting.
         */
        volatile boolean cancelled;

        /**
         * Requests are ignored: the sources here push without backpressure.
         */
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    // Subscriber behind the callback subscribe methods: done allows at most one terminal callback,
    // disposed stops all delivery, and upstream is kept so dispose can cancel it.
    static final class LambdaSubscriber implements Subscriber, Disposable {
        final Acceptor onNext;
        final Acceptor onError;
        final Action onComplete;
        volatile Subscription upstream;
        volatile boolean disposed;
        boolean done;

        LambdaSubscriber(Acceptor onNext, Acceptor onError, Action onComplete) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            // A dispose that came before onSubscribe is honoured here by cancelling the new
            // Subscription at once.
            if (disposed) {
                subscription.cancel();
            } else {
                // Asks for everything; the sources here ignore the amount anyway.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            if (done || disposed) {
                return;
            }
            if (onNext != null) {
                try {
                    onNext.accept(value);
                } catch (Throwable e) {
                    // A throwing value callback cancels upstream and is routed to this
                    // subscriber's own onError, so the error callback sees it and done then drops
                    // later values.
                    RxPlugins.throwIfFatal(e);
                    Subscription s = upstream;
                    if (s != null) {
                        s.cancel();
                    }
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done || disposed) {
                // An error after the end or after dispose cannot reach a callback, so it is
                // reported instead of being lost.
                LogConfig.reportError(error);
                return;
            }
            done = true;
            if (onError == null) {
                // With no error callback the error is reported rather than thrown into the source.
                LogConfig.reportError(error);
                return;
            }
            try {
                onError.accept(error);
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                // A throwing error callback is reported and not rethrown, so it does not unwind
                // into the emitting source.
                LogConfig.reportError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done || disposed) {
                return;
            }
            done = true;
            if (onComplete != null) {
                try {
                    onComplete.run();
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    LogConfig.reportError(e);
                }
            }
        }

        @Override
        public void dispose() {
            // disposed is set before cancelling so a value racing with dispose is dropped by the
            // check in onNext.
            disposed = true;
            Subscription s = upstream;
            if (s != null) {
                s.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Passes everything on; subclasses change onNext. */
    abstract static class Relay implements Subscriber, Subscription {
        /**
         * done marks this relay's end; subclasses check it in onNext because upstream may keep
         * pushing after fail has cancelled it.
         */
        final Subscriber downstream;
        Subscription upstream;
        boolean done;

        Relay(Subscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            // The downstream gets the Relay itself as its Subscription, so request and cancel pass
            // through to upstream and subclasses can add to cancel.
            downstream.onSubscribe(this);
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                // A second error has nowhere to go, so it is reported.
                LogConfig.reportError(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        /**
         * For errors raised in the relay's own callbacks: upstream is cancelled first so no more
         * values come, then onError sets done and ends the downstream.
         */
        final void fail(Throwable error) {
            RxPlugins.throwIfFatal(error);
            upstream.cancel();
            onError(error);
        }
    }

    // Emits count and then reschedules itself, so the next tick is scheduled only after
    // downstream.onNext returns and slow handling stretches the spacing beyond period. Example:
    // initial delay 0 and period 1 second emit 0 at once, then 1 about a second after 0 was
    // handled.
    static final class IntervalTask extends Flag implements Runnable {
        final Subscriber downstream;
        final long period;
        final TimeUnit unit;
        final Scheduler scheduler;
        long count;
        volatile Disposable task;

        IntervalTask(Subscriber downstream, long period, TimeUnit unit, Scheduler scheduler) {
            this.downstream = downstream;
            this.period = period;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        /**
         * Nothing is scheduled once cancelled; task is volatile so a cancel on another thread
         * disposes the latest scheduled run.
         */
        void next(long delay) {
            if (!cancelled) {
                task = scheduler.schedule(this, delay, unit);
            }
        }

        @Override
        public void run() {
            if (!cancelled) {
                // count++ is boxed to a Long; the task has no end of its own and stops only
                // through cancel.
                downstream.onNext(count++);
                next(period);
            }
        }

        @Override
        public void cancel() {
            // The flag is set before disposing, so a run already under way emits nothing and does
            // not reschedule.
            super.cancel();
            Disposable d = task;
            if (d != null) {
                d.dispose();
            }
        }
    }

    // Resubscribes to the same source after each error until remaining drops below zero; wip makes
    // a synchronous error during subscribe loop here instead of recursing deeper.
    static final class RetrySubscriber extends Flag implements Subscriber {
        final Subscriber downstream;
        final ObservableCore source;
        long remaining;
        volatile Subscription upstream;
        final AtomicInteger wip = new AtomicInteger();
        boolean started;

        RetrySubscriber(Subscriber downstream, ObservableCore source, long times) {
            this.downstream = downstream;
            this.source = source;
            this.remaining = times;
        }

        void resubscribe() {
            // The downstream gets onSubscribe only once; each later subscription to the source
            // replaces upstream, so cancel reaches the current one.
            if (!started) {
                started = true;
                downstream.onSubscribe(this);
            }
            // An error raised inside source.subscribe calls resubscribe while wip is already above
            // zero, so the nested call only increments it and this loop subscribes again after the
            // current subscribe returns.
            if (wip.getAndIncrement() != 0) {
                return;
            }
            do {
                if (cancelled) {
                    return;
                }
                source.subscribe(this);
            } while (wip.decrementAndGet() != 0);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            if (cancelled) {
                subscription.cancel();
            }
        }

        @Override
        public void onNext(Object value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            // Long.MAX_VALUE is never decremented, so retry() resubscribes without limit. Example:
            // retry(2) takes remaining from 2 to 1, then 0, then -1; the third error reaches
            // downstream after two resubscriptions.
            if (remaining != Long.MAX_VALUE) {
                remaining--;
            }
            if (remaining < 0L) {
                downstream.onError(error);
            } else {
                resubscribe();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void cancel() {
            super.cancel();
            Subscription s = upstream;
            if (s != null) {
                s.cancel();
            }
        }
    }

    // latest holds other's most recent value, and main values arriving while it is still null are
    // dropped; other's subscription is kept so every end of the main stream can cancel it.
    static final class WithLatestFromSubscriber extends Relay {
        final Mapper combiner;
        volatile Object latest;
        volatile Subscription otherUpstream;
        volatile Throwable early;
        final Subscriber other = new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                otherUpstream = subscription;
            }

            @Override
            public void onNext(Object value) {
                // Only the most recent value is kept; other's completion does nothing, so its last
                // value goes on being combined.
                latest = value;
            }

            @Override
            public void onError(Throwable error) {
                // If the main upstream has not subscribed yet there is nothing to cancel and no
                // Subscription has reached downstream, so the error waits in early for
                // onSubscribe.
                Subscription main = upstream;
                if (main == null) {
                    early = error;
                    return;
                }
                main.cancel();
                WithLatestFromSubscriber.this.onError(error);
            }

            @Override
            public void onComplete() {
            }
        };

        WithLatestFromSubscriber(Subscriber downstream, Mapper combiner) {
            super(downstream);
            this.combiner = combiner;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            super.onSubscribe(subscription);
            // Raising early after super.onSubscribe means the downstream holds its Subscription
            // before the error arrives.
            Throwable error = early;
            if (error != null) {
                subscription.cancel();
                onError(error);
            }
        }

        @Override
        public void onNext(Object value) {
            Object last = latest;
            // latest uses null for no value yet, so a null emitted by other also makes main values
            // be dropped.
            if (done || last == null) {
                return;
            }
            Object result;
            try {
                result = Objects.requireNonNull(combiner.combine(value, last), "The combiner returned a null value");
            } catch (Throwable e) {
                // Other is cancelled as well as upstream before the combiner's error goes down.
                cancelOther();
                fail(e);
                return;
            }
            downstream.onNext(result);
        }

        @Override
        public void onError(Throwable error) {
            cancelOther();
            super.onError(error);
        }

        @Override
        public void onComplete() {
            cancelOther();
            super.onComplete();
        }

        @Override
        public void cancel() {
            cancelOther();
            super.cancel();
        }

        void cancelOther() {
            Subscription s = otherUpstream;
            if (s != null) {
                s.cancel();
            }
        }
    }

    // terminated is guarded by this object's monitor, so the first of upstream's end, other's
    // value or other's end wins; onNext holds the monitor while delivering, so no value goes out
    // after terminated is set.
    static final class TakeUntilSubscriber implements Subscriber, Subscription {
        final Subscriber downstream;
        volatile Subscription upstream;
        volatile Subscription otherUpstream;
        boolean terminated;
        volatile boolean cancelled;
        final Subscriber other = new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                otherUpstream = subscription;
                if (cancelled) {
                    subscription.cancel();
                }
            }

            @Override
            public void onNext(Object value) {
                // other's first value cancels other and completes the main stream; otherUpstream
                // was set by onSubscribe before any value.
                otherUpstream.cancel();
                onComplete();
            }

            @Override
            public void onError(Throwable error) {
                TakeUntilSubscriber.this.onError(error);
            }

            @Override
            public void onComplete() {
                TakeUntilSubscriber.this.onComplete();
            }
        };

        TakeUntilSubscriber(Subscriber downstream) {
            this.downstream = downstream;
        }

        synchronized boolean isTerminated() {
            return terminated;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            // When other ended the stream during its own subscribe, the upstream subscription is
            // cancelled the moment it arrives.
            if (cancelled || isTerminated()) {
                subscription.cancel();
            }
        }

        @Override
        public synchronized void onNext(Object value) {
            if (!terminated) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (terminated) {
                    LogConfig.reportError(error);
                    return;
                }
                terminated = true;
            }
            cancelBoth();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                if (terminated) {
                    return;
                }
                terminated = true;
            }
            cancelBoth();
            downstream.onComplete();
        }

        /**
         * Requests are ignored.
         */
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
            cancelBoth();
        }

        void cancelBoth() {
            Subscription a = upstream;
            if (a != null) {
                a.cancel();
            }
            Subscription b = otherUpstream;
            if (b != null) {
                b.cancel();
            }
        }
    }

    /** flatMap and merge: every inner source runs at once; completes when upstream and all inners have. */
    static final class MergeSubscriber implements Subscriber, Subscription {
        /**
         * COMPLETE and Failure are queue markers for the end; this NULL stands for a null value in
         * the emit queue, which ArrayDeque cannot hold.
         */
        static final Object COMPLETE = new Object();
        static final Object NULL = new Object();

        static final class Failure {
            final Throwable error;

            Failure(Throwable error) {
                this.error = error;
            }
        }

        final Subscriber downstream;
        final Reducer mapper;
        final List<Subscription> inners = new ArrayList<>();
        Subscription upstream;
        /**
         * Counts upstream plus each inner not yet completed, starting at 1 for upstream. Example:
         * two values then upstream completion take it 1, 2, 3, then 2; each inner's completion
         * takes it to 1 and 0, and only 0 completes the stream.
         */
        int active = 1;
        boolean terminated;
        volatile boolean cancelled;

        MergeSubscriber(Subscriber downstream, Reducer mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            ObservableCore source;
            try {
                // A mapper failure cancels upstream and ends the stream through onError.
                source = (ObservableCore) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null source");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }
            // active rises under the lock before the inner subscribes, so an inner that completes
            // synchronously cannot bring it to 0 early.
            synchronized (this) {
                if (terminated || cancelled) {
                    return;
                }
                active++;
            }
            source.subscribe(new Inner());
        }

        /**
         * The inners' values and the end go downstream one at a time, in order, from whichever
         * thread is emitting; the others queue theirs. The lock is not held while downstream runs
         * (two merges emitting into each other on two threads would otherwise wait on each other).
         */
        final ArrayDeque<Object> queue = new ArrayDeque<>();
        boolean emitting;
        boolean delivered;

        /**
         * Emitter-loop serialization: the first caller sets emitting and delivers, later callers
         * queue under the lock, and the emitter drains the queue before clearing emitting. End
         * markers are accepted after terminated because onError and onComplete set terminated
         * before calling emit.
         */
        void emit(Object value) {
            boolean end = value == COMPLETE || value instanceof Failure;
            synchronized (this) {
                if (!end && (terminated || cancelled)) {
                    return;
                }
                if (emitting) {
                    queue.add(value == null ? NULL : value);
                    return;
                }
                emitting = true;
            }
            for (;;) {
                // delivered stops anything queued behind the end from reaching downstream.
                if (delivered) {
                    // after the end nothing more goes downstream
                } else if (value == COMPLETE) {
                    delivered = true;
                    downstream.onComplete();
                } else if (value instanceof Failure) {
                    delivered = true;
                    downstream.onError(((Failure) value).error);
                } else if (!cancelled) {
                    downstream.onNext(value);
                }
                synchronized (this) {
                    Object next = queue.poll();
                    // The queue is polled and emitting cleared in one locked block, so a value
                    // queued just before cannot be stranded.
                    if (next == null) {
                        emitting = false;
                        return;
                    }
                    value = next == NULL ? null : next;
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (terminated) {
                    LogConfig.reportError(error);
                    return;
                }
                terminated = true;
            }
            // Upstream and every inner are cancelled before the failure is emitted so nothing
            // keeps producing; the Failure wrapper lets emit tell an error from a value.
            cancelAll();
            emit(new Failure(error));
        }

        @Override
        public void onComplete() {
            boolean complete;
            synchronized (this) {
                // Upstream and every inner share this path, each completion taking one from
                // active.
                complete = --active == 0 && !terminated;
                if (complete) {
                    terminated = true;
                }
            }
            if (complete) {
                emit(COMPLETE);
            }
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
            cancelAll();
        }

        void cancelAll() {
            // The inner list is copied and cleared under the lock and cancelled outside it, so a
            // cancel that calls back into this subscriber does not run under the lock.
            upstream.cancel();
            List<Subscription> copy;
            synchronized (this) {
                copy = new ArrayList<>(inners);
                inners.clear();
            }
            for (Subscription s : copy) {
                s.cancel();
            }
        }

        final class Inner implements Subscriber {
            Subscription subscription;

            @Override
            public void onSubscribe(Subscription s) {
                synchronized (MergeSubscriber.this) {
                    // An inner that subscribes after the end or after a cancel is cancelled at
                    // once instead of being tracked.
                    if (!terminated && !cancelled) {
                        subscription = s;
                        inners.add(s);
                        return;
                    }
                }
                s.cancel();
            }

            @Override
            public void onNext(Object value) {
                emit(value);
            }

            @Override
            public void onError(Throwable error) {
                MergeSubscriber.this.onError(error);
            }

            @Override
            public void onComplete() {
                synchronized (MergeSubscriber.this) {
                    // The finished inner leaves the list so cancelAll no longer cancels it.
                    inners.remove(subscription);
                }
                MergeSubscriber.this.onComplete();
            }
        }
    }

    /** switchMap: each upstream value cancels the inner source of the one before. */
    static final class SwitchSubscriber implements Subscriber, Subscription {
        /**
         * index identifies the newest inner; each Inner keeps its own id and is ignored once index
         * has moved past it. innerActive tells onComplete whether an inner still runs.
         */
        final Subscriber downstream;
        final Reducer mapper;
        Subscription upstream;
        long index;
        Subscription current;
        boolean innerActive;
        boolean upstreamDone;
        boolean terminated;

        SwitchSubscriber(Subscriber downstream, Reducer mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            ObservableCore source;
            try {
                source = (ObservableCore) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null source");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }
            Subscription previous;
            Inner inner;
            synchronized (this) {
                if (terminated) {
                    return;
                }
                // The previous inner is taken out under the lock and cancelled outside it; from
                // here its id no longer matches, so anything it still pushes is dropped.
                previous = current;
                current = null;
                innerActive = true;
                // index rises under the lock before the new inner subscribes, so its onSubscribe
                // already finds its id current.
                inner = new Inner(++index);
            }
            if (previous != null) {
                previous.cancel();
            }
            source.subscribe(inner);
        }

        @Override
        public void onError(Throwable error) {
            Subscription inner;
            synchronized (this) {
                if (terminated) {
                    LogConfig.reportError(error);
                    return;
                }
                terminated = true;
                inner = current;
                current = null;
            }
            if (inner != null) {
                inner.cancel();
            }
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                upstreamDone = true;
                // Upstream ending while an inner runs leaves completion to that inner's
                // onComplete.
                if (innerActive || terminated) {
                    return;
                }
                terminated = true;
            }
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            Subscription inner;
            synchronized (this) {
                terminated = true;
                inner = current;
                current = null;
            }
            upstream.cancel();
            if (inner != null) {
                inner.cancel();
            }
        }

        final class Inner implements Subscriber {
            final long id;

            Inner(long id) {
                this.id = id;
            }

            @Override
            public void onSubscribe(Subscription s) {
                synchronized (SwitchSubscriber.this) {
                    // A superseded inner, or one that subscribes after termination, is cancelled.
                    if (id == index && !terminated) {
                        current = s;
                        return;
                    }
                }
                s.cancel();
            }

            @Override
            public void onNext(Object value) {
                // Values are delivered under the lock, so the id check and the delivery cannot
                // interleave with a switch.
                synchronized (SwitchSubscriber.this) {
                    if (id == index && !terminated) {
                        downstream.onNext(value);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                synchronized (SwitchSubscriber.this) {
                    // An error from a superseded inner is reported, not passed on.
                    if (id != index || terminated) {
                        LogConfig.reportError(error);
                        return;
                    }
                    terminated = true;
                    current = null;
                }
                upstream.cancel();
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                synchronized (SwitchSubscriber.this) {
                    if (id != index || terminated) {
                        return;
                    }
                    // Completion of the current inner ends the stream only when upstream is
                    // already done.
                    innerActive = false;
                    current = null;
                    if (!upstreamDone) {
                        return;
                    }
                    terminated = true;
                }
                downstream.onComplete();
            }
        }
    }

    /** concatMap and concat: one inner source at a time, in upstream order. */
    static final class ConcatMapSubscriber implements Subscriber, Subscription {
        /**
         * queue holds upstream values not yet mapped, active is true while an inner runs, and wip
         * lets drain run on one thread at a time, counting calls made meanwhile as further passes.
         */
        final Subscriber downstream;
        final Reducer mapper;
        final ArrayDeque<Object> queue = new ArrayDeque<>();
        final AtomicInteger wip = new AtomicInteger();
        Subscription upstream;
        Subscription current;
        boolean active;
        boolean upstreamDone;
        boolean terminated;

        ConcatMapSubscriber(Subscriber downstream, Reducer mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            synchronized (this) {
                // A null value is queued as NULL and unwrapped before it reaches the mapper.
                queue.add(value == null ? NULL : value);
            }
            drain();
        }

        @Override
        public void onError(Throwable error) {
            Subscription inner;
            synchronized (this) {
                if (terminated) {
                    LogConfig.reportError(error);
                    return;
                }
                terminated = true;
                inner = current;
                queue.clear();
            }
            if (inner != null) {
                inner.cancel();
            }
            upstream.cancel();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                upstreamDone = true;
            }
            drain();
        }

        /**
         * Each pass starts the next inner when none is active, or completes when the queue is
         * empty and upstream is done. Example: a, b, then completion; a starts inner A while b
         * waits; A completing calls drain, which starts B; B completing with upstreamDone set
         * sends onComplete.
         */
        void drain() {
            if (wip.getAndIncrement() != 0) {
                return;
            }
            do {
                Object next;
                boolean complete = false;
                synchronized (this) {
                    // continue in a do-while jumps to the wip check, so this pass ends without
                    // work while an inner runs or after the end.
                    if (terminated || active) {
                        continue;
                    }
                    next = queue.poll();
                    if (next == null) {
                        if (upstreamDone) {
                            terminated = true;
                            complete = true;
                        }
                    } else {
                        active = true;
                    }
                }
                if (complete) {
                    downstream.onComplete();
                } else if (next != null) {
                    ObservableCore source;
                    try {
                        source = (ObservableCore) Objects.requireNonNull(mapper.apply(next == NULL ? null : next), "The mapper returned a null source");
                    } catch (Throwable e) {
                        RxPlugins.throwIfFatal(e);
                        // A mapper failure ends the stream through onError, which cancels upstream
                        // and sets terminated.
                        onError(e);
                        continue;
                    }
                    source.subscribe(new Inner());
                }
            } while (wip.decrementAndGet() != 0);
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            Subscription inner;
            synchronized (this) {
                terminated = true;
                inner = current;
                queue.clear();
            }
            upstream.cancel();
            if (inner != null) {
                inner.cancel();
            }
        }

        final class Inner implements Subscriber {
            @Override
            public void onSubscribe(Subscription s) {
                synchronized (ConcatMapSubscriber.this) {
                    if (!terminated) {
                        current = s;
                        return;
                    }
                }
                s.cancel();
            }

            @Override
            public void onNext(Object value) {
                // Inner values are delivered under the lock, so they cannot interleave with the
                // termination checks.
                synchronized (ConcatMapSubscriber.this) {
                    if (!terminated) {
                        downstream.onNext(value);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                ConcatMapSubscriber.this.onError(error);
            }

            @Override
            public void onComplete() {
                synchronized (ConcatMapSubscriber.this) {
                    // Clearing active before drain lets the next queued value start its inner.
                    active = false;
                    current = null;
                }
                drain();
            }
        }
    }

    // latest[i] holds source i's last value (null until it emits), filled counts how many sources
    // have one, and completed counts completions; all three are guarded by this object's monitor.
    static class CombineCoordinator implements Subscription {
        final Subscriber downstream;
        final ObservableCore[] sources;
        final Reducer combiner;
        final Object[] latest;
        final Subscription[] subscriptions;
        int filled;
        int completed;
        boolean terminated;

        CombineCoordinator(Subscriber downstream, ObservableCore[] sources, Reducer combiner) {
            this.downstream = downstream;
            this.sources = sources;
            this.combiner = combiner;
            this.latest = new Object[sources.length];
            this.subscriptions = new Subscription[sources.length];
        }

        void start() {
            downstream.onSubscribe(this);
            // With no sources the stream completes right after onSubscribe.
            if (sources.length == 0) {
                terminate(null, true);
                return;
            }
            for (int i = 0; i < sources.length; i++) {
                // A source that fails or completes empty during its own subscribe ends the loop,
                // so later sources are never subscribed.
                synchronized (this) {
                    if (terminated) {
                        return;
                    }
                }
                sources[i].subscribe(new Inner(i));
            }
        }

        synchronized void next(int i, Object value) {
            if (terminated) {
                return;
            }
            if (latest[i] == null) {
                filled++;
            }
            // A null value (Observable3 carries nulls) still counts as this source's latest.
            latest[i] = value == null ? NULL : value;
            // Once every slot is filled, each value triggers one combination. Example: A emits 1
            // (filled 1, nothing out), B emits x (filled 2, combine [1, x]), A emits 2 (combine
            // [2, x]).
            if (filled == latest.length) {
                Object result;
                try {
                    // The combiner gets a copy with NULL turned back into null, so it cannot
                    // change latest.
                    Object[] values = Arrays.copyOf(latest, latest.length);
                    for (int k = 0; k < values.length; k++) {
                        values[k] = values[k] == NULL ? null : values[k];
                    }
                    result = Objects.requireNonNull(combiner.apply(values), "The combiner returned a null value");
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    terminate(e, false);
                    return;
                }
                // onNext runs while this object's monitor is held, so values from different
                // sources reach downstream one at a time.
                downstream.onNext(result);
            }
        }

        void complete(int i) {
            boolean done;
            synchronized (this) {
                // A source that completes without a value means no combination can ever be made.
                done = !terminated && (latest[i] == null || ++completed == latest.length);
            }
            if (done) {
                terminate(null, true);
            }
        }

        /**
         * Only the first terminal event gets through, and a later error is reported; every source
         * subscription is cancelled before downstream hears of the end.
         */
        void terminate(Throwable error, boolean complete) {
            synchronized (this) {
                if (terminated) {
                    if (error != null) {
                        LogConfig.reportError(error);
                    }
                    return;
                }
                terminated = true;
            }
            cancelAll();
            if (complete) {
                downstream.onComplete();
            } else {
                downstream.onError(error);
            }
        }

        void cancelAll() {
            Subscription[] copy;
            synchronized (this) {
                // Copied under the lock and cancelled outside it.
                copy = subscriptions.clone();
            }
            for (Subscription s : copy) {
                if (s != null) {
                    s.cancel();
                }
            }
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            synchronized (this) {
                terminated = true;
            }
            cancelAll();
        }

        final class Inner implements Subscriber {
            final int index;

            Inner(int index) {
                this.index = index;
            }

            @Override
            public void onSubscribe(Subscription s) {
                synchronized (CombineCoordinator.this) {
                    // A source that subscribes after termination is cancelled at once.
                    if (!terminated) {
                        subscriptions[index] = s;
                        return;
                    }
                }
                s.cancel();
            }

            @Override
            public void onNext(Object value) {
                next(index, value);
            }

            @Override
            public void onError(Throwable error) {
                terminate(error, false);
            }

            @Override
            public void onComplete() {
                complete(index);
            }
        }
    }

    /** The values of each source wait in its queue until every source has one to pair. */
    static final class ZipCoordinator extends CombineCoordinator {
        /**
         * Each source has its own queue; done[i] records that source i has completed.
         */
        final ArrayDeque[] queues;
        final boolean[] done;

        ZipCoordinator(Subscriber downstream, ObservableCore[] sources, Reducer zipper) {
            super(downstream, sources, zipper);
            this.queues = new ArrayDeque[sources.length];
            this.done = new boolean[sources.length];
            for (int i = 0; i < sources.length; i++) {
                queues[i] = new ArrayDeque();
            }
        }

        @Override
        synchronized void next(int i, Object value) {
            if (terminated) {
                return;
            }
            queues[i].add(value == null ? NULL : value);
            // A row forms only when every queue holds a value, so the slowest source sets the
            // pace. Example: A emits 1 and 2, B emits x: one row [1, x] goes out and 2 waits.
            for (ArrayDeque queue : queues) {
                if (queue.isEmpty()) {
                    return;
                }
            }
            Object[] row = new Object[queues.length];
            for (int k = 0; k < queues.length; k++) {
                Object v = queues[k].poll();
                row[k] = v == NULL ? null : v;
            }
            Object result;
            try {
                result = Objects.requireNonNull(combiner.apply(row), "The zipper returned a null value");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                terminate(e, false);
                return;
            }
            downstream.onNext(result);
            // After a row, a source that is done with an empty queue can never fill another row,
            // so the stream completes.
            for (int k = 0; k < queues.length; k++) {
                if (done[k] && queues[k].isEmpty()) {
                    terminate(null, true);
                    return;
                }
            }
        }

        @Override
        void complete(int i) {
            boolean end;
            synchronized (this) {
                done[i] = true;
                // A source completing with an empty queue ends the zip at once; one with values
                // still queued ends it only when they are used up, as next checks.
                end = !terminated && queues[i].isEmpty();
            }
            if (end) {
                terminate(null, true);
            }
        }
    }

    /** Stands in the observeOn queue for a null value (Observable3 carries nulls). */
    static final Object NULL = new Object();

    // Queues events from upstream and drains them on the scheduler; wip counts pending signals so
    // only one drain task runs at a time, and a drain that was signalled again loops instead of
    // returning.
    static final class ObserveOnSubscriber implements Subscriber, Subscription, Runnable {
        final Subscriber downstream;
        final Scheduler scheduler;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();
        Subscription upstream;
        Throwable error;
        volatile boolean done;
        volatile boolean cancelled;

        ObserveOnSubscriber(Subscriber downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (!done) {
                // A null value is queued as NULL because ConcurrentLinkedQueue rejects nulls.
                queue.offer(value == null ? NULL : value);
                schedule();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                LogConfig.reportError(e);
                return;
            }
            // error is written before the volatile done, so a drain that reads done as true also
            // sees the error.
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                schedule();
            }
        }

        void schedule() {
            // Only the signal that lifts wip from 0 schedules a task; the others just add to the
            // count for the drain already running.
            if (wip.getAndIncrement() == 0) {
                scheduler.schedule(this);
            }
        }

        @Override
        public void run() {
            // missed is the number of signals this drain has accounted for. Example: wip is 1 when
            // the task starts and two onNext calls raise it to 3; after the queue empties,
            // addAndGet(-1) returns 2, so the drain loops again with missed 2.
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (cancelled) {
                        queue.clear();
                        return;
                    }
                    boolean d = done;
                    if (d && error != null) {
                        // An error goes ahead of the values still queued.
                        queue.clear();
                        // cancelled is set at the end so a later scheduled run clears the queue
                        // and returns.
                        cancelled = true;
                        downstream.onError(error);
                        return;
                    }
                    Object value = queue.poll();
                    if (value == null) {
                        if (d) {
                            cancelled = true;
                            downstream.onComplete();
                            return;
                        }
                        // An empty queue without an end leaves the inner loop to check for missed
                        // signals.
                        break;
                    }
                    downstream.onNext(value == NULL ? null : value);
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.cancel();
        }
    }

    // Passes events straight through; it exists to be cancellable before the scheduled subscribe
    // has run, which is why both task and upstream are checked against cancelled.
    static final class SubscribeOnSubscriber implements Subscriber, Subscription {
        final Subscriber downstream;
        volatile Subscription upstream;
        volatile Disposable task;
        volatile boolean cancelled;

        SubscribeOnSubscriber(Subscriber downstream) {
            this.downstream = downstream;
        }

        void setTask(Disposable task) {
            this.task = task;
            // A cancel that came before the task handle was recorded disposes the task here.
            if (cancelled) {
                task.dispose();
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            // If cancelled before the scheduled subscribe reached the source, the upstream is
            // cancelled as soon as it arrives.
            if (cancelled) {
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
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
            Disposable t = task;
            if (t != null) {
                t.dispose();
            }
            Subscription s = upstream;
            if (s != null) {
                s.cancel();
            }
        }
    }

    // index numbers the timers: each arm gives the new timer a fresh id and disposes the old one,
    // and expire acts only while its id is current, so a timer that fires after a newer value does
    // nothing.
    static final class TimeoutSubscriber implements Subscriber, Subscription {
        final Subscriber downstream;
        final long timeout;
        final TimeUnit unit;
        final Scheduler scheduler;
        Subscription upstream;
        long index;
        Disposable timer;
        boolean done;

        TimeoutSubscriber(Subscriber downstream, long timeout, TimeUnit unit, Scheduler scheduler) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
            // The first timer starts at subscription, so a source that never emits fails after
            // timeout.
            arm();
        }

        synchronized void arm() {
            if (done) {
                return;
            }
            long id = ++index;
            if (timer != null) {
                timer.dispose();
            }
            timer = scheduler.schedule(() -> expire(id), timeout, unit);
        }

        void expire(long id) {
            synchronized (this) {
                if (id != index || done) {
                    return;
                }
                done = true;
            }
            upstream.cancel();
            // Example: a timeout of 5 SECONDS gives the message No value within 5 SECONDS.
            downstream.onError(new java.util.concurrent.TimeoutException("No value within " + timeout + " " + unit));
        }

        @Override
        public void onNext(Object value) {
            synchronized (this) {
                if (done) {
                    return;
                }
            }
            // The value goes out outside the lock and the timer restarts after it, so the next
            // wait is measured from when downstream has handled the value.
            downstream.onNext(value);
            arm();
        }

        @Override
        public void onError(Throwable error) {
            if (finish()) {
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (finish()) {
                downstream.onComplete();
            }
        }

        /**
         * Returns true only for the first end, disposing the timer so it can no longer expire.
         */
        synchronized boolean finish() {
            if (done) {
                return false;
            }
            done = true;
            if (timer != null) {
                timer.dispose();
            }
            return true;
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // finish marks done first, so a timer still pending raises no timeout after the
            // cancel.
            finish();
            upstream.cancel();
        }
    }

    // pending holds the latest value and index the timer generation; each value replaces pending
    // and restarts the timer, and emit sends only when its id is still current. Example: timeout
    // 300 ms with a at 0 and b at 100: a's timer is disposed and b goes out at about 400.
    static final class DebounceSubscriber implements Subscriber, Subscription {
        final Subscriber downstream;
        final long timeout;
        final TimeUnit unit;
        final Scheduler scheduler;
        Subscription upstream;
        long index;
        Object pending;
        Disposable timer;
        boolean done;

        DebounceSubscriber(Subscriber downstream, long timeout, TimeUnit unit, Scheduler scheduler) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public synchronized void onNext(Object value) {
            if (done) {
                return;
            }
            long id = ++index;
            pending = value;
            if (timer != null) {
                timer.dispose();
            }
            timer = scheduler.schedule(() -> emit(id), timeout, unit);
        }

        synchronized void emit(long id) {
            // Clearing pending after sending stops the same value from going out twice.
            if (id == index && pending != null && !done) {
                Object value = pending;
                pending = null;
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (done) {
                    LogConfig.reportError(error);
                    return;
                }
                done = true;
                pending = null;
                if (timer != null) {
                    timer.dispose();
                }
            }
            downstream.onError(error);
        }

        @Override
        public synchronized void onComplete() {
            if (done) {
                return;
            }
            done = true;
            if (timer != null) {
                timer.dispose();
            }
            // Completion flushes a value still waiting, just before onComplete.
            if (pending != null) {
                downstream.onNext(pending);
                pending = null;
            }
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            synchronized (this) {
                done = true;
                pending = null;
                if (timer != null) {
                    timer.dispose();
                }
            }
            upstream.cancel();
        }
    }

    // Each event is stored with its deadline, arrival time plus the delay, and one run is
    // scheduled per event; every run emits all that is due, so events keep arrival order even when
    // runs fire late or out of order.
    static final class DelaySubscriber implements Subscriber, Subscription, Runnable {
        static final Object COMPLETE = new Object();
        final Subscriber downstream;
        final long delayNanos;
        final Scheduler scheduler;
        final ArrayDeque<Object[]> queue = new ArrayDeque<>();
        Subscription upstream;
        boolean done;

        DelaySubscriber(Subscriber downstream, long delayNanos, Scheduler scheduler) {
            this.downstream = downstream;
            this.delayNanos = delayNanos;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            enqueue(value);
        }

        @Override
        public void onComplete() {
            enqueue(COMPLETE);
        }

        synchronized void enqueue(Object event) {
            if (done) {
                return;
            }
            // Deadlines use System.nanoTime, so changes to the wall clock do not shift them.
            queue.add(new Object[] {System.nanoTime() + delayNanos, event});
            scheduler.schedule(this, delayNanos, TimeUnit.NANOSECONDS);
        }

        /** Emits, in arrival order, every event whose time has come. */
        @Override
        public synchronized void run() {
            long now = System.nanoTime();
            // Every deadline adds the same delay to an arrival time taken under the lock, so the
            // queue is in deadline order and stopping at the first event not yet due skips no due
            // event behind it.
            while (!done && !queue.isEmpty() && (Long) queue.peek()[0] <= now) {
                Object event = queue.poll()[1];
                if (event == COMPLETE) {
                    // done after COMPLETE stops later runs from emitting.
                    done = true;
                    downstream.onComplete();
                } else {
                    downstream.onNext(event);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (done) {
                    LogConfig.reportError(error);
                    return;
                }
                // Pending runs find done set and emit nothing.
                done = true;
                queue.clear();
            }
            downstream.onError(error);
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            synchronized (this) {
                done = true;
                // With done set and the queue cleared under the lock, runs still scheduled find
                // nothing to emit.
                queue.clear();
            }
            upstream.cancel();
        }
    }

    // Shares one upstream connection among current subscribers. connection is the live Connection
    // or null; the first subscriber creates it, each subscriber registers a ShareInner, and when
    // the last one cancels or the upstream ends, connection is reset so the next subscriber
    // connects anew.
    static final class Share extends ObservableCore {
        final ObservableCore source;
        final List<ShareInner> subscribers = new ArrayList<>();
        final int replaySize;
        final ArrayDeque<Object> replayed = new ArrayDeque<>();
        Connection connection;

        Share(ObservableCore source, int replaySize) {
            this.source = source;
            this.replaySize = replaySize;
        }

        @Override
        protected void subscribeActual(Subscriber subscriber) {
            ShareInner inner = new ShareInner(subscriber);
            Connection connect = null;
            List<Object> replay;
            synchronized (this) {
                // The replay snapshot and the registration share one locked block, so a value is
                // either in the snapshot or delivered through the subscriber list, never both.
                replay = new ArrayList<>(replayed);
                subscribers.add(inner);
                if (connection == null) {
                    connect = new Connection();
                    connection = connect;
                }
            }
            // onSubscribe and the replay come before the upstream subscribe, so a synchronous
            // source's values follow the replayed ones.
            subscriber.onSubscribe(inner);
            for (Object value : replay) {
                inner.next(value == NULL ? null : value);
            }
            if (connect != null) {
                // Only the subscriber that created the connection subscribes to the source, and it
                // does so outside the lock.
                source.subscribe(connect);
            }
        }

        /**
         * Returns a copy of the subscribers for connection c, or an empty list once c has been
         * replaced, so events of an old connection reach nobody; with terminate it also resets the
         * state for the next connection.
         */
        synchronized List<ShareInner> current(Connection c, boolean terminate) {
            if (connection != c) {
                return new ArrayList<>();
            }
            List<ShareInner> copy = new ArrayList<>(subscribers);
            if (terminate) {
                subscribers.clear();
                replayed.clear();
                connection = null;
            }
            return copy;
        }

        synchronized void remember(Connection c, Object value) {
            // Keeps the last replaySize values: with size 2, values 1, 2, 3 leave 2 and 3 in the
            // buffer.
            if (connection == c && replaySize > 0) {
                replayed.add(value == null ? NULL : value);
                if (replayed.size() > replaySize) {
                    replayed.poll();
                }
            }
        }

        final class Connection implements Subscriber {
            volatile Subscription upstream;

            @Override
            public void onSubscribe(Subscription subscription) {
                upstream = subscription;
                synchronized (Share.this) {
                    // A connection already dropped, because every subscriber cancelled before the
                    // source called onSubscribe, cancels the subscription it is given.
                    if (connection == this) {
                        return;
                    }
                }
                subscription.cancel();
            }

            @Override
            public void onNext(Object value) {
                List<ShareInner> targets;
                synchronized (Share.this) {
                    // remember and current run under one lock; current returns a copy, so delivery
                    // happens outside the lock.
                    remember(this, value);
                    targets = current(this, false);
                }
                for (ShareInner inner : targets) {
                    inner.next(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                // current with terminate resets connection before the end is delivered, so a
                // subscriber that subscribes from inside the callback starts a new connection.
                for (ShareInner inner : current(this, true)) {
                    inner.downstream.onError(error);
                }
            }

            @Override
            public void onComplete() {
                for (ShareInner inner : current(this, true)) {
                    inner.downstream.onComplete();
                }
            }
        }

        final class ShareInner implements Subscription {
            final Subscriber downstream;
            volatile boolean cancelled;

            ShareInner(Subscriber downstream) {
                this.downstream = downstream;
            }

            void next(Object value) {
                if (!cancelled) {
                    downstream.onNext(value);
                }
            }

            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                // The last subscriber to leave disconnects: connection is reset, the replay buffer
                // cleared, and the upstream cancelled outside the lock.
                cancelled = true;
                Connection disconnect = null;
                synchronized (Share.this) {
                    subscribers.remove(this);
                    if (subscribers.isEmpty()) {
                        disconnect = connection;
                        connection = null;
                        replayed.clear();
                    }
                }
                // upstream is still null when the source has not called onSubscribe yet; the
                // Connection's own onSubscribe then sees it is no longer current and cancels.
                if (disconnect != null && disconnect.upstream != null) {
                    disconnect.upstream.cancel();
                }
            }
        }
    }
}
