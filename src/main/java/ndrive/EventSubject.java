package ndrive;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stream fed by hand: each value given to accept reaches the subscribers present at that moment
 * (none are replayed); it never ends.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EventSubject<T> extends Observable3<T> implements Acceptor {
    final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventSubject create() {
        return new EventSubject();
    }

    @Override
    public final void accept(Object value) {
        Checks.requireNonNull(value, "value is null");
        for (Subscriber subscriber : subscribers) {
            subscriber.onNext(value);
        }
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                subscribers.remove(subscriber);
            }
        });
        subscribers.add(subscriber);
    }
}
