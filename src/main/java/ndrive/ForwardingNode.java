/*
 * Operator node that, on subscription, either lets ScalarCallables.tryMap serve the subscriber
 * directly with the Reducer or subscribes the upstream with a FlatMapSubscriber. That subscriber
 * is built from the Reducer, the boolean and the two ints, passed in constructor order.
 */
package ndrive;

public final class ForwardingNode extends UpstreamOperator {
    public final Reducer source;
    public final boolean notify;
    public final int minLevel;
    public final int maxLevel;

    public ForwardingNode(Observable2 source, Reducer timer, boolean unit, int triggered, int interval) {
        super(source);
        this.source = timer;
        this.notify = unit;
        this.minLevel = triggered;
        this.maxLevel = interval;
    }

    @Override  // ndrive.UpstreamOperator
    public void process(Subscriber subscriber) {
        Reducer timer = this.source;
        Observable2 source = this.upstream;
        if(ScalarCallables.tryMap(source, subscriber, timer)) {
            return;
        }

        source.subscribe(new FlatMapSubscriber(subscriber, this.source, this.notify, this.minLevel,
                this.maxLevel));
    }
}
