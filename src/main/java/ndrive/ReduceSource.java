/*
 * Each subscribe wraps downstream in a fresh subscriber with its own fold state and hands it to
 * source. Source's subscription goes straight on to downstream, so downstream's requests and
 * cancels reach source unchanged. The done flag lets only the first terminal event through.
 */
package ndrive;

/**
 * The values of source folded into one by the combiner (first value as the start), emitted when
 * source completes; nothing when it completes empty. kind tells the call sites apart.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReduceSource implements ObservableSource {
    public final ObservableCore source;
    public final int kind;
    public final Mapper combiner;

    public ReduceSource(ObservableCore source, int kind, Mapper combiner) {
        this.source = source;
        this.kind = kind;
        this.combiner = combiner;
    }

    @Override
    public void subscribe(Object downstream) {
        final Subscriber subscriber = (Subscriber) downstream;
        source.subscribe(new Subscriber() {
            Object folded;
            boolean done;

            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    // Before any value arrives, folded is null, so the first value becomes the
                    // start. With a summing combiner, the values 1, 2 and 3 fold to 1, then 3,
                    // then 6, and 6 is emitted on completion.
                    folded = folded == null ? value : combiner.combine(folded, value);
                } catch (Throwable e) {
                    // A throwing combiner ends the stream as an error, and done then drops any
                    // later values and completion.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                if (folded != null) {
                    subscriber.onNext(folded);
                }
                subscriber.onComplete();
            }
        });
    }
}
