package ndrive;

import java.util.concurrent.Callable;

/**
 * With a key function: the source without values whose key equals the key of the value just before
 * (distinctUntilChanged). With an initial-value supplier and a collector (mode 0): one collection
 * per subscriber, filled by the collector from every value and emitted when the source completes.
 * With the source alone: the source's values as they come.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultObservable<T> extends Observable2<T> {
    public final Object source;
    public final Reducer keySelector;
    public final Callable initialSupplier;
    public final PairCallback collector;

    public ResultObservable(Object source) {
        this(source, null);
    }

    public ResultObservable(Object source, Reducer keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        this.initialSupplier = null;
        this.collector = null;
    }

    public ResultObservable(Object source, Callable initialSupplier, PairCallback collector, int mode) {
        this.source = source;
        this.keySelector = null;
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObservableCore upstream = Pipeline.toCore(source);
        if (collector != null) {
            Object collection;
            try {
                collection = Checks.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                errorCore(e).subscribe(subscriber);
                return;
            }
            upstream.subscribe(new CollectSubscriber(subscriber, collection, collector));
        } else if (keySelector != null) {
            distinctUntilChangedCore(upstream, keySelector).subscribe(subscriber);
        } else {
            upstream.subscribe(subscriber);
        }
    }

    static final class CollectSubscriber extends Relay {
        final Object collection;
        final PairCallback collector;

        CollectSubscriber(Subscriber downstream, Object collection, PairCallback collector) {
            super(downstream);
            this.collection = collection;
            this.collector = collector;
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }
            try {
                collector.accept(collection, value);
            } catch (Throwable e) {
                fail(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            downstream.onNext(collection);
            super.onComplete();
        }
    }
}
