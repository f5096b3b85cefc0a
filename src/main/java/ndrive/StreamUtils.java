package ndrive;

import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Helpers over the stream core (ObservableCore/Stream) the boot and the services use: combining
 * sources into pairs/triples, starting subscriptions kept for later, and rate limits.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StreamUtils {
    /** Period of throttled(): at most one value per period, the newest. */
    static final long THROTTLE_MILLIS = 250L;
    /** Period of sampled(): the newest value once per period. */
    static final long SAMPLE_MILLIS = 1000L;

    private StreamUtils() {
    }

    /** Latest of both sources as a Pair, once each has emitted. */
    /** A stream of the app's other stream type as an Observable3. */
    public static Observable3 toResult(ObservableCore source) {
        return Observable3.wrap(source);
    }

    public static Stream combine(ObservableCore first, ObservableCore second) {
        return Stream.combineLatest(first, second, (Mapper) Pair::new);
    }

    /** Latest of the three sources as a Triple, once each has emitted. */
    public static Stream combine(ObservableCore first, ObservableCore second, ObservableCore third) {
        return Stream.combineLatest(first, second, third, (TriFunction) Triple::new);
    }

    public static Stream combineLatest(ObservableCore first, ObservableCore second, ObservableCore third) {
        return combine(first, second, third);
    }

    /** The source as a Stream, with the Stream operators. */
    public static Stream assemble(ObservableCore source) {
        return Stream.wrap(source);
    }

    public static Stream fromFlow(ObservableCore source) {
        return Stream.wrap(source);
    }

    /**
     * Starts what was kept for later: each Runnable of a list runs, each subject of it (or a
     * subject given alone) gets a unit value.
     */
    public static void activate(Object target) {
        if (target instanceof List) {
            for (Object item : (List) target) {
                activate(item);
            }
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof Subscriber) {
            emit((Subscriber) target);
        }
    }

    /** Sends one unit value to the subject's subscribers. */
    public static void emit(Subscriber subject) {
        subject.onNext(Unit.INSTANCE);
    }

    public static Stream applyPolicy(ObservableCore source, StreamPolicy policy) {
        return Stream.wrap(new ObservableCore.Op(s -> source.subscribe(new LatestSubscriber(s))));
    }

    public static Stream throttled(ObservableCore source) {
        return Stream.wrap(new ObservableCore.Op(s -> source.subscribe(new PeriodSubscriber(s, THROTTLE_MILLIS))));
    }

    public static Stream sampled(ObservableCore source) {
        return Stream.wrap(new ObservableCore.Op(s -> source.subscribe(new PeriodSubscriber(s, SAMPLE_MILLIS))));
    }

    /** Asks upstream for all; keeps only the newest value while downstream has asked for none. */
    static final class LatestSubscriber implements Subscriber, Subscription {
        final Subscriber downstream;
        Subscription upstream;
        long requested;
        Object pending;
        boolean done;
        Throwable error;
        boolean terminated;
        boolean emitting;
        boolean missed;

        LatestSubscriber(Subscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(Object value) {
            synchronized (this) {
                pending = value;
            }
            drain();
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                error = e;
                done = true;
            }
            drain();
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                done = true;
            }
            drain();
        }

        @Override
        public void request(long n) {
            synchronized (this) {
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
            }
            drain();
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        void drain() {
            synchronized (this) {
                if (emitting) {
                    missed = true;
                    return;
                }
                emitting = true;
            }
            for (;;) {
                Object value = null;
                boolean finished;
                Throwable failure;
                synchronized (this) {
                    if (pending != null && requested > 0) {
                        value = pending;
                        pending = null;
                        if (requested != Long.MAX_VALUE) {
                            requested--;
                        }
                    }
                    finished = done && pending == null && !terminated;
                    if (finished) {
                        terminated = true;
                    }
                    failure = error;
                }
                if (value != null) {
                    downstream.onNext(value);
                }
                if (finished) {
                    if (failure != null) {
                        downstream.onError(failure);
                    } else {
                        downstream.onComplete();
                    }
                }
                synchronized (this) {
                    if (!missed) {
                        emitting = false;
                        return;
                    }
                    missed = false;
                }
            }
        }
    }

    /** Passes the newest value at most once per period; completion flushes the pending value. */
    static final class PeriodSubscriber implements Subscriber, Subscription {
        final Subscriber downstream;
        final long periodMillis;
        Subscription upstream;
        Object pending;
        boolean scheduled;
        boolean cancelled;

        PeriodSubscriber(Subscriber downstream, long periodMillis) {
            this.downstream = downstream;
            this.periodMillis = periodMillis;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            boolean schedule;
            synchronized (this) {
                pending = value;
                schedule = !scheduled;
                scheduled = true;
            }
            if (schedule) {
                IoSchedulers.get().schedule(this::flush, periodMillis, TimeUnit.MILLISECONDS);
            }
        }

        void flush() {
            Object value;
            synchronized (this) {
                value = pending;
                pending = null;
                scheduled = false;
                if (cancelled) {
                    return;
                }
            }
            if (value != null) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                pending = null;
                cancelled = true;
            }
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            flush();
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            synchronized (this) {
                cancelled = true;
            }
            upstream.cancel();
        }
    }
}
