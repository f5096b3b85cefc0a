package ndrive;

import java.util.List;

/** Hands a finished list (SortingObserver's) to the subscriber as the one value before completing. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListConsumer extends BaseSubscriber {
    public ListConsumer(Subscriber actual) {
        super(actual);
    }

    @Override
    public final void onNext(Object value) {
        this.actual.onNext(value);
    }

    public final void accept(List list) {
        this.actual.onNext(list);
        this.actual.onComplete();
    }
}
