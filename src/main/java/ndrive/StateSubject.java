package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the latest value and emits it to each new subscriber, then every later value. Also a
 * Subscriber, so it can be fed from another stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateSubject<T> extends Observable3<T> implements Subscriber<T> {
    final List<Inner> subscribers = new ArrayList<>();
    Object value;
    /** Whether a value (null too, a plain signal) was set: new subscribers get it. */
    boolean set;
    Throwable error;
    boolean done;

    public StateSubject() {
    }

    public static StateSubject create() {
        return new StateSubject();
    }

    /** With hasInitial, new subscribers get initial until the first onNext. */
    public static StateSubject create(Object initial, boolean hasInitial) {
        StateSubject subject = new StateSubject();
        if (hasInitial) {
            subject.value = initial;
            subject.set = true;
        }
        return subject;
    }

    /** The subject's values as a Stream. */
    public final Stream observe() {
        return Stream.wrap(this);
    }

    /** A single of Unit, emitted as soon as the subject holds a value (LicenseInvoker 5's wait for the licensing state). */
    public final SingleTask asSingle() {
        return new SingleTask(map(value -> kotlin.Unit.INSTANCE));
    }

    public synchronized T getValue() {
        return (T) value;
    }

    public synchronized boolean hasValue() {
        return value != null;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Inner inner = new Inner(subscriber);
        subscriber.onSubscribe(inner);
        Object latest;
        boolean hasLatest;
        boolean ended;
        Throwable failure;
        // Signals are handed on outside the lock: a subscriber that takes another lock while this
        // one is held could deadlock with a thread holding that lock and cancelling here.
        synchronized (this) {
            if (inner.cancelled) {
                return;
            }
            ended = done;
            failure = error;
            if (!ended) {
                subscribers.add(inner);
            }
            latest = value;
            hasLatest = set;
            // Signals sent once this lock is let go wait until the replay of latest has ended.
            inner.emitting = hasLatest;
        }
        if (ended) {
            if (failure != null) {
                subscriber.onError(failure);
            } else {
                subscriber.onComplete();
            }
        } else if (hasLatest) {
            inner.emitFrom(latest);
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (isDone()) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    /** onNext under the name the store screen's offer listener (OfferSelectionListener) calls. */
    public final void a(T next) {
        onNext(next);
    }

    @Override
    public void onNext(T next) {
        List<Inner> current;
        synchronized (this) {
            if (done) {
                return;
            }
            value = next;
            set = true;
            current = new ArrayList<>(subscribers);
        }
        for (Inner inner : current) {
            inner.emit(next);
        }
    }

    @Override
    public void onError(Throwable e) {
        List<Inner> current;
        synchronized (this) {
            if (done) {
                LogConfig.reportError(e);
                return;
            }
            done = true;
            error = e;
            current = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Inner inner : current) {
            inner.emit(new ErrorNotification(e));
        }
    }

    @Override
    public void onComplete() {
        List<Inner> current;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            current = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Inner inner : current) {
            inner.emit(Notifications.COMPLETE);
        }
    }

    synchronized boolean isDone() {
        return done;
    }

    final class Inner implements Subscription {
        final Subscriber downstream;
        volatile boolean cancelled;
        /** Whether the latest value is being replayed: signals that come meanwhile wait in queue. */
        boolean emitting;
        final List<Object> queue = new ArrayList<>();

        Inner(Subscriber downstream) {
            this.downstream = downstream;
        }

        /** Hands on a value, or the end as Notifications stores it, after the replay if one runs. */
        void emit(Object signal) {
            synchronized (this) {
                if (emitting) {
                    queue.add(signal);
                    return;
                }
            }
            emitFrom(signal);
        }

        /** Hands on signal, then what was queued during the replay, in order. */
        void emitFrom(Object signal) {
            for (;;) {
                if (cancelled) {
                    // A cancelled subscriber gets nothing more.
                } else if (signal == Notifications.COMPLETE) {
                    downstream.onComplete();
                } else if (signal instanceof ErrorNotification) {
                    downstream.onError(((ErrorNotification) signal).throwable);
                } else {
                    downstream.onNext(signal);
                }
                synchronized (this) {
                    if (queue.isEmpty()) {
                        emitting = false;
                        return;
                    }
                    signal = queue.remove(0);
                }
            }
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
            synchronized (StateSubject.this) {
                subscribers.remove(this);
            }
        }
    }
}
