package ndrive;

import java.util.Collections;

/** The list of a one-value stream's value (none for no value), handed on at once, then completion. */
public final class FixedSupplier implements ObservableSource {
    public final Object item;

    public FixedSupplier(Object item) {
        this.item = item;
    }

    @Override
    public final void subscribe(Object subscriber) {
        Subscriber downstream = (Subscriber) subscriber;
        downstream.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
            }
        });
        downstream.onNext(item == null ? Collections.emptyList() : Collections.singletonList(item));
        downstream.onComplete();
    }
}
