/*
 * A hot multicast stream: values pushed through onNext or emit go only to whoever is subscribed at
 * that moment. The first terminal signal ends it for both present and later subscribers. The
 * subscriber list and the done flag are guarded by the object's lock, while delivery happens
 * outside it.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits each value to the subscribers it has when the value comes (nothing is replayed, unlike
 * StateSubject). Also a Subscriber, so it can be fed from another stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Subject<T> extends Observable3<T> implements Subscriber<T>, SubscriberGroup {
    final List<AtomicSubscription> subscribers = new ArrayList<>();
    boolean done;

    public static Subject create() {
        return new Subject();
    }

    public final void emit(T value) {
        onNext(value);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        AtomicSubscription inner = new AtomicSubscription(subscriber, this);
        // onSubscribe runs before the lock is taken, so a subscription that already reads
        // Long.MIN_VALUE afterwards is not added.
        subscriber.onSubscribe(inner);
        synchronized (this) {
            if (done) {
                // A late subscriber gets onComplete whether the subject ended by completing or by
                // error.
                subscriber.onComplete();
            } else if (inner.get() != Long.MIN_VALUE) {
                subscribers.add(inner);
            }
        }
    }

    @Override
    public synchronized void remove(AtomicSubscription inner) {
        subscribers.remove(inner);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // As a subscriber to another stream, it asks for everything at once.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T value) {
        List<AtomicSubscription> current;
        synchronized (this) {
            if (done) {
                return;
            }
            // A snapshot taken under the lock lets subscribers join or leave during delivery
            // without disturbing this loop.
            current = new ArrayList<>(subscribers);
        }
        for (AtomicSubscription inner : current) {
            if (inner.get() != Long.MIN_VALUE) {
                inner.downstream.onNext(value);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        List<AtomicSubscription> current;
        synchronized (this) {
            if (done) {
                // A second error has nowhere to go, so it is reported instead of dropped.
                LogConfig.reportError(error);
                return;
            }
            done = true;
            current = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (AtomicSubscription inner : current) {
            inner.downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        List<AtomicSubscription> current;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            current = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (AtomicSubscription inner : current) {
            inner.downstream.onComplete();
        }
    }
}
