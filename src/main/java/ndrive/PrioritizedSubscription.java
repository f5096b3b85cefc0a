/*
 * A Flowable operator that wraps a source and attaches callbacks to each subscriber. Each
 * subscription creates an INNER bound to this operator and the downstream subscriber, and
 * subscribes that INNER to the source. Only consumer, action and finalAction come from the caller;
 * the other consumer and actions are the shared empty ones from RxFunctions.
 */
package ndrive;

public final class PrioritizedSubscription extends AbstractFlowable {
    public final AbstractFlowable source;
    public final CameraAttributesListener defaultConsumer;
    public final CameraAttributesListener consumer;
    public final Action action;
    public final Action defaultAction;
    public final Action finalAction;
    public final Action trailingAction;

    public PrioritizedSubscription(AbstractFlowable source, CameraAttributesListener consumer, Action action, Action finalAction) {
        super();
        CameraAttributesListener errorHandler = RxFunctions.EMPTY_CONSUMER;
        Action noAction = RxFunctions.EMPTY_ACTION;
        this.source = source;
        this.defaultConsumer = errorHandler;
        this.consumer = consumer;
        this.action = action;
        this.defaultAction = noAction;
        this.finalAction = finalAction;
        // Copies defaultAction, so this is also the empty action.
        this.trailingAction = this.defaultAction;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        INNER inner = new INNER(this, subscriber);
        this.source.subscribe(inner);
    }
}
