package ndrive;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The car quick search's refresh signal: each state pushed reaches the subscribers present at
 * that moment (none are replayed); it never ends.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UpdateSignal extends Observable3 implements SearchStateSink {
    final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static UpdateSignal create() {
        return new UpdateSignal();
    }

    @Override
    public final void push(Object state) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onNext(state);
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
