package ndrive;

/**
 * A subject of the stream family's Observer side (its subscription is a Disposable): it takes events
 * as an Observer and hands them to the Observers subscribed through subscribeObserver. Subscribed as
 * a stream, each Subscriber gets them through an ObserverAdapter2, whose cancel disposes it.
 */
public abstract class ObserverSubject extends Observable3 implements Observer {
    public abstract void subscribeObserver(Observer observer);

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subscribeObserver(new ObserverAdapter2(subscriber, 0));
    }
}
