/*
 * Builds a stream stage by subscribing to the upstream on each subscription and picking its
 * behaviour from kind. Kind 0 forwards the upstream's Subscription, then pushes the stored value
 * once the upstream completes. Kind 2 hands the work to Observable2's map.
 */
package ndrive;

/**
 * A stage over an upstream stream: kind 0 ends with value once the upstream completes (its own values
 * dropped, its error passed on); kind 2 hands each value to lambda and passes on what it returns.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowOperator extends Observable2 implements Result2 {
    public final Object upstream;
    public final Object lambda;
    public final Object value;
    public final int kind;

    public FlowOperator(Object upstream, Object lambda, Object value, int kind) {
        this.upstream = upstream;
        this.lambda = lambda;
        this.value = value;
        this.kind = kind;
    }

    public final Observable3 asObservable() {
        return Observable3.wrap(this);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObservableCore source = (ObservableCore) this.upstream;
        switch (this.kind) {
            case 0:
                // For example, if the upstream emits 1 and 2 and then completes, the downstream
                // sees only value and then completion.
                source.subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        subscriber.onSubscribe(subscription);
                        // Demand is unbounded so the upstream runs to completion whatever its
                        // values; the downstream's own request does not limit it.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Object ignored) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        // Value is sent before onComplete, since a value after completion would
                        // break the stream's order.
                        subscriber.onNext(FlowOperator.this.value);
                        subscriber.onComplete();
                    }
                });
                break;
            case 2:
                Observable2.wrap(source).map((Reducer) this.lambda).subscribe(subscriber);
                break;
            default:
                // Any other kind, 1 included, fails only when subscribed, not when built.
                throw new IllegalStateException("FlowOperator kind " + this.kind);
        }
    }
}
