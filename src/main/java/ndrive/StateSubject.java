package ndrive;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the latest value and emits it to each new subscriber, then every later value. Also a
 * Subscriber, so it can be fed from another stream. Signals are queued per subscriber under the
 * subject's lock and delivered outside it, in order, so a subscriber's code never runs holding it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateSubject<T> extends Observable3<T> implements Subscriber<T> {
    final List<Inner> subscribers = new ArrayList<>();
    Object value;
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
        }
        return subject;
    }

    /** The subject's values as a Stream. */
    public final Stream observe() {
        return Stream.wrap(this);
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
        synchronized (this) {
            if (inner.cancelled) {
                return;
            }
            if (done) {
                inner.queue(new Terminal(error));
            } else {
                subscribers.add(inner);
                if (value != null) {
                    inner.queue(value);
                }
            }
        }
        inner.drain();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (isDone()) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T next) {
        List<Inner> targets;
        synchronized (this) {
            if (done) {
                return;
            }
            value = next;
            targets = new ArrayList<>(subscribers);
            for (Inner inner : targets) {
                inner.queue(next);
            }
        }
        for (Inner inner : targets) {
            inner.drain();
        }
    }

    @Override
    public void onError(Throwable e) {
        terminate(e);
    }

    @Override
    public void onComplete() {
        terminate(null);
    }

    void terminate(Throwable e) {
        List<Inner> targets;
        synchronized (this) {
            if (done) {
                if (e != null) {
                    LogConfig.reportError(e);
                }
                return;
            }
            done = true;
            error = e;
            targets = new ArrayList<>(subscribers);
            subscribers.clear();
            for (Inner inner : targets) {
                inner.queue(new Terminal(e));
            }
        }
        for (Inner inner : targets) {
            inner.drain();
        }
    }

    synchronized boolean isDone() {
        return done;
    }

    static final Object NULL_VALUE = new Object();

    static final class Terminal {
        final Throwable error;

        Terminal(Throwable error) {
            this.error = error;
        }
    }

    final class Inner implements Subscription {
        final Subscriber downstream;
        final ArrayDeque<Object> pending = new ArrayDeque<>();
        Thread emitter;
        volatile boolean cancelled;

        Inner(Subscriber downstream) {
            this.downstream = downstream;
        }

        synchronized void queue(Object signal) {
            // Values may be null; the queue keeps them as NULL_VALUE.
            pending.add(signal == null ? NULL_VALUE : signal);
        }

        /**
         * Delivers the queued signals in order. A signal queued while another thread delivers to
         * this subscriber is left to that thread's loop; one queued from inside the subscriber's
         * own callback is delivered at once, nested, as a direct call would be.
         */
        void drain() {
            Thread self = Thread.currentThread();
            Thread outer;
            synchronized (this) {
                if (emitter != null && emitter != self) {
                    return;
                }
                outer = emitter;
                emitter = self;
            }
            boolean failed = true;
            try {
                while (true) {
                    Object signal;
                    synchronized (this) {
                        signal = pending.poll();
                        if (signal == null) {
                            // Released with the queue seen empty, so no signal is left behind.
                            emitter = outer;
                            failed = false;
                            return;
                        }
                    }
                    deliver(signal);
                }
            } finally {
                if (failed) {
                    synchronized (this) {
                        emitter = outer;
                    }
                }
            }
        }

        void deliver(Object signal) {
            if (cancelled) {
                return;
            }
            if (signal instanceof Terminal) {
                if (((Terminal) signal).error != null) {
                    downstream.onError(((Terminal) signal).error);
                } else {
                    downstream.onComplete();
                }
            } else {
                downstream.onNext(signal == NULL_VALUE ? null : signal);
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
