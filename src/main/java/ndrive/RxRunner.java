/*
 * Decorates a stream so that an error ending it is logged before it reaches the subscriber. The
 * logger is built once from name in the constructor and shared by every stream this runner wraps.
 */
package ndrive;

/**
 * Runs a component's streams: an error ending one of them is logged under the component's name
 * and then passed on.
 */
public final class RxRunner {
    public final String name;
    public final int kind;
    public final Logger4 log;

    public RxRunner(String name, int kind) {
        this.name = name;
        this.kind = kind;
        this.log = LoggerFactory.create(name).build();
    }

    public Observable2 runObservable(Observable2 source, Object tag) {
        // Nothing subscribes to source until the returned stream is subscribed, and each
        // subscription subscribes to source again.
        Observable2 logged = Observable2.wrap(new ObservableCore() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                source.subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        subscriber.onSubscribe(subscription);
                    }

                    @Override
                    public void onNext(Object value) {
                        subscriber.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The tag labels the log line when it is given; runSingle passes null, so
                        // those errors are logged under the runner's name.
                        log.error(error, "%s stream failed", tag != null ? tag : name);
                        subscriber.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        subscriber.onComplete();
                    }
                });
            }
        });
        return logged;
    }

    public Observable2 runSingle(Observable2 source) {
        return runObservable(source, null);
    }
}
