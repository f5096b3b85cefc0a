/*
 * Subscribers are kept in a list guarded by the instance's monitor; each signal updates state
 * under that lock, copies the list, and delivers outside it. After onError or onComplete, done is
 * set, the list is emptied, and later subscribers get only that terminal signal. A null value
 * counts as none, so of(null) replays nothing.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the latest value and emits it to each new subscriber, then every later value (the
 * Observable2 counterpart of StateSubject). Also a Subscriber, so it can be fed from another stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskStateMachine<T> extends Observable2<T> implements Subscriber<T> {
    final List<Subscriber> subscribers = new ArrayList<>();
    // The last value fed in; null means nothing is replayed on subscribe.
    Object value;
    // Set only together with done, so a finished subject with a null error completed normally.
    Throwable error;
    boolean done;

    public TaskStateMachine() {
    }

    public static TaskStateMachine of(Object initial) {
        TaskStateMachine subject = new TaskStateMachine();
        subject.value = initial;
        return subject;
    }

    public static TaskStateMachine create(Object initial) {
        return of(initial);
    }

    public synchronized T getValue() {
        return (T) value;
    }

    public synchronized boolean hasValue() {
        return value != null;
    }

    public void setState(T next) {
        onNext(next);
    }

    /** This subject seen only as a stream, so callers can't feed it. */
    public HiddenStream hide() {
        return new HiddenStream(this);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // Requests are ignored, so values are pushed without backpressure; cancel only removes
        // this subscriber from the list.
        Subscription subscription = new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                synchronized (TaskStateMachine.this) {
                    subscribers.remove(subscriber);
                }
            }
        };
        // Called before the done check, so a subscriber to a finished subject still gets
        // onSubscribe before its terminal signal.
        subscriber.onSubscribe(subscription);
        Object current;
        synchronized (this) {
            if (done) {
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
                return;
            }
            subscribers.add(subscriber);
            current = value;
        }
        // The replay runs after the lock is released, so the subscriber's onNext never runs while
        // the monitor is held.
        if (current != null) {
            subscriber.onNext(current);
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // A subject that has already finished cancels a new upstream at once; otherwise it asks
        // for every value.
        if (done) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T next) {
        List<Subscriber> targets;
        synchronized (this) {
            if (done) {
                return;
            }
            value = next;
            // Delivering from a copy lets a subscriber cancel mid-delivery, which takes the lock
            // and edits the list, without disturbing this loop.
            targets = new ArrayList<>(subscribers);
        }
        for (Subscriber subscriber : targets) {
            subscriber.onNext(next);
        }
    }

    @Override
    public void onError(Throwable e) {
        List<Subscriber> targets;
        synchronized (this) {
            if (done) {
                // A second terminal error goes to LogConfig.reportError instead of reaching
                // subscribers.
                LogConfig.reportError(e);
                return;
            }
            done = true;
            error = e;
            targets = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Subscriber subscriber : targets) {
            subscriber.onError(e);
        }
    }

    @Override
    public void onComplete() {
        List<Subscriber> targets;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            targets = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Subscriber subscriber : targets) {
            subscriber.onComplete();
        }
    }
}
