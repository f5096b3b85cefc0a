package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits each value to the subscribers it has when the value comes (nothing is replayed, unlike
 * StateSubject). Also a Subscriber, so it can be fed from another stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Subject<T> extends Observable3<T> implements Subscriber<T> {
    final List<Subscriber> subscribers = new ArrayList<>();
    boolean done;

    public static Subject create() {
        return new Subject();
    }

    public final void emit(T value) {
        onNext(value);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                synchronized (Subject.this) {
                    subscribers.remove(subscriber);
                }
            }
        });
        synchronized (this) {
            if (done) {
                subscriber.onComplete();
            } else {
                subscribers.add(subscriber);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T value) {
        List<Subscriber> current;
        synchronized (this) {
            if (done) {
                return;
            }
            current = new ArrayList<>(subscribers);
        }
        for (Subscriber subscriber : current) {
            subscriber.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        List<Subscriber> current;
        synchronized (this) {
            if (done) {
                LogConfig.reportError(error);
                return;
            }
            done = true;
            current = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Subscriber subscriber : current) {
            subscriber.onError(error);
        }
    }

    @Override
    public void onComplete() {
        List<Subscriber> current;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            current = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Subscriber subscriber : current) {
            subscriber.onComplete();
        }
    }
}
