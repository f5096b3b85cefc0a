/*
 * Collects every value of a source stream into one ArrayList and emits that list, then completion,
 * when the source completes. An error goes downstream instead, and the collected values are
 * dropped.
 */
package ndrive;

import java.util.ArrayList;

/**
 * A stream's values collected into one list (sized by capacityHint), handed on when the stream
 * completes; an error is handed on instead.
 */
public final class ConditionalSupplier implements ObservableSource {
    public final ObservableCore source;
    public final int capacityHint;

    public ConditionalSupplier(ObservableCore source, int capacityHint) {
        this.source = source;
        this.capacityHint = capacityHint;
    }

    @Override
    public final void subscribe(Object subscriber) {
        final Subscriber downstream = (Subscriber) subscriber;
        source.subscribe(new Subscriber() {
            // A new list is made on each subscribe call, so separate subscribers don't share
            // values.
            final ArrayList list = new ArrayList(capacityHint);

            @Override
            public void onSubscribe(Subscription subscription) {
                downstream.onSubscribe(subscription);
                // Unbounded demand is requested after downstream sees the subscription, since
                // every value must arrive before the list can be emitted.
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
                list.add(value);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onNext(list);
                downstream.onComplete();
            }
        });
    }
}
