/*
 * Combines a request counter with a replaying subject. next() and each notification step the same
 * AtomicLong, so a notification is numbered after every request number already handed out.
 * Notifications fan out to the registered ObserverSubscribers. Completion or an error ends the
 * subject, after which a new observer receives only the stored terminal notification.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Numbers what it is given in order, the latest number being the current one (search requests
 * step it through next()). Also a subject of Observers that keeps its latest value: a new observer
 * gets it first, then every later one (each handed on through ObserverSubscriber with its number).
 */
public final class SequenceCounter extends ObserverSubject {
    public final AtomicLong value = new AtomicLong();
    final List<ObserverSubscriber> subscribers = new ArrayList<>();
    Object latest;
    boolean done;

    public final long next() {
        return this.value.incrementAndGet();
    }

    public final long current() {
        return this.value.get();
    }

    @Override
    public final void subscribeObserver(Observer observer) {
        // onSubscribe runs before registration, so an observer that disposes there is never added.
        ObserverSubscriber inner = new ObserverSubscriber(observer, this);
        observer.onSubscribe(inner);
        Object first;
        synchronized (inner) {
            if (inner.disposed) {
                return;
            }
            synchronized (this) {
                // Once done, the observer is not registered, but the stored terminal notification
                // is still handed to it below.
                if (!this.done) {
                    this.subscribers.add(inner);
                }
                inner.lastValue = this.value.get();
                first = this.latest;
            }
            inner.emitting = first != null;
            inner.completed = true;
        }
        // Nothing is replayed when no value has arrived yet.
        if (first != null && !inner.test(first)) {
            inner.drain();
        }
    }

    public final synchronized void remove(ObserverSubscriber inner) {
        this.subscribers.remove(inner);
    }

    /**
     * Numbers and stores the notification under the lock, then emits to a snapshot of subscribers
     * outside it. Example: after two next() calls, the first onNext is numbered 3.
     */
    private void set(Object notification, boolean terminal) {
        long number;
        ObserverSubscriber[] current;
        synchronized (this) {
            // Everything after a terminal notification is dropped, and a late error goes to
            // LogConfig.reportError.
            if (this.done) {
                if (notification instanceof ErrorNotification) {
                    LogConfig.reportError(((ErrorNotification) notification).throwable);
                }
                return;
            }
            this.done = terminal;
            this.latest = notification;
            number = this.value.incrementAndGet();
            current = this.subscribers.toArray(new ObserverSubscriber[0]);
            if (terminal) {
                this.subscribers.clear();
            }
        }
        for (ObserverSubscriber inner : current) {
            inner.emitNext(number, notification);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        synchronized (this) {
            // An upstream connected after termination is disposed at once.
            if (!this.done) {
                return;
            }
        }
        disposable.dispose();
    }

    @Override
    public final void onNext(Object next) {
        Checks.requireNonNull(next, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        set(next, false);
    }

    @Override
    public final void onError(Throwable error) {
        set(new ErrorNotification(error), true);
    }

    @Override
    public final void onComplete() {
        set(Notifications.COMPLETE, true);
    }
}
