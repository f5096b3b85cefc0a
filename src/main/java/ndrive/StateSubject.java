package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the latest value and emits it to each new subscriber, then every later value. Also a
 * Subscriber, so it can be fed from another stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateSubject<T> extends Observable3<T> implements Subscriber<T> {
    /** Emission runs under this subject's lock; a cancel leaves without it (a cancel from a
     *  downstream that holds its own lock while the subject emits to it would deadlock). */
    final List<Inner> subscribers = new CopyOnWriteArrayList<>();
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
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
                return;
            }
            subscribers.add(inner);
            if (inner.cancelled) {
                subscribers.remove(inner);
                return;
            }
            if (value != null) {
                subscriber.onNext(value);
            }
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

    @Override
    public synchronized void onNext(T next) {
        if (done) {
            return;
        }
        value = next;
        for (Inner inner : new ArrayList<>(subscribers)) {
            inner.downstream.onNext(next);
        }
    }

    @Override
    public synchronized void onError(Throwable e) {
        if (done) {
            LogConfig.reportError(e);
            return;
        }
        done = true;
        error = e;
        for (Inner inner : new ArrayList<>(subscribers)) {
            inner.downstream.onError(e);
        }
        subscribers.clear();
    }

    @Override
    public synchronized void onComplete() {
        if (done) {
            return;
        }
        done = true;
        for (Inner inner : new ArrayList<>(subscribers)) {
            inner.downstream.onComplete();
        }
        subscribers.clear();
    }

    synchronized boolean isDone() {
        return done;
    }

    final class Inner implements Subscription {
        final Subscriber downstream;
        volatile boolean cancelled;

        Inner(Subscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
            subscribers.remove(this);
        }
    }
}
