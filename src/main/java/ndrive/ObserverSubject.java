package ndrive;

/**
 * A subject of the stream family's Observer side (its subscription is a Disposable): it takes events
 * as an Observer and hands them to the Observers subscribed through subscribeObserver. Subscribed as
 * a stream, each Subscriber gets them through an Observer whose cancel disposes it.
 */
public abstract class ObserverSubject extends Observable3 implements Observer {
    public abstract void subscribeObserver(Observer observer);

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subscribeObserver(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                subscriber.onSubscribe(new Subscription() {
                    @Override
                    public void request(long n) {
                    }

                    @Override
                    public void cancel() {
                        disposable.dispose();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}
