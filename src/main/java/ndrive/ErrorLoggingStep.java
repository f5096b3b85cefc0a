package ndrive;

/**
 * A stream step that logs each error of the stream under its tag and passes values and errors on
 * unchanged. The screens call it under several names (apply, wrap, transform, map).
 */
public final class ErrorLoggingStep {
    public final String tag;

    public ErrorLoggingStep(String tag) {
        this.tag = tag;
    }

    public Object apply(Object upstream) {
        final Observable3 source = Observable3.wrap((ObservableCore) upstream);
        return Observable3.create(subscriber -> source.subscribe(new Subscriber() {
            final Subscriber downstream = (Subscriber) subscriber;

            @Override
            public void onSubscribe(Subscription subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                LoggerFactory.logger.error(tag, error, "stream error");
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }));
    }

    public Object wrap(Object upstream) {
        return apply(upstream);
    }

    public Object transform(Object upstream) {
        return apply(upstream);
    }

    public Object map(Object upstream) {
        return apply(upstream);
    }
}
