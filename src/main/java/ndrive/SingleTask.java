package ndrive;

import java.util.NoSuchElementException;

/**
 * A stream of exactly one value or an error: the first value of its source, or
 * NoSuchElementException when the source completes empty.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SingleTask<T> extends ObservableCore<T> {
    public final ObservableCore source;

    protected SingleTask() {
        this.source = null;
    }

    public SingleTask(ObservableCore source) {
        this.source = source;
    }

    public static SingleAdapter of(Object value) {
        return new SingleAdapter(Observable3.just(value));
    }

    public static Observable3 toObservable(SingleTask single) {
        return Observable3.wrap(single);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(new ObservableCore.Relay(subscriber) {
            boolean hasValue;

            @Override
            public void onNext(Object value) {
                if (!done) {
                    hasValue = true;
                    downstream.onNext(value);
                    upstream.cancel();
                    onComplete();
                }
            }

            @Override
            public void onComplete() {
                if (!done && !hasValue) {
                    onError(new NoSuchElementException());
                    return;
                }
                super.onComplete();
            }
        });
    }

    public final SingleTask map(Reducer mapper) {
        return new SingleTask(mapCore(this, mapper));
    }

    public final SingleTask flatMap(Reducer mapper) {
        return new SingleTask(flatMapCore(this, mapper));
    }

    public final SingleTask observeOn(Scheduler scheduler) {
        return new SingleTask(observeOnCore(this, scheduler));
    }

    public final SingleTask subscribeOn(Scheduler scheduler) {
        return new SingleTask(subscribeOnCore(this, scheduler));
    }

    public final SingleTask onErrorReturnItem(Object item) {
        return new SingleTask(onErrorReturnItemCore(this, item));
    }

    public final Observable3 toObservable() {
        return Observable3.wrap(this);
    }
}
