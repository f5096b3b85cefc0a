/*
 * Chooses how to subscribe a downstream FlowSubscriber to source using kind, which is fixed when
 * the object is built. Kinds 0 and 1 wrap the subscriber in an ObserverAdapter or a
 * TaggedDispatcher. Kind 2 reduces through a ReducingObserver. Kind 3 and all other kinds use a
 * TakeSubscriber in mode 0 or 1.
 */
package ndrive;

public final class DispatchTask2 extends AbstractFlowable {

    /**
     * subscribeActual casts source and argument to whatever type this kind needs, so a kind paired
     * with the wrong objects fails with a ClassCastException at subscription.
     */
    public final int kind;
    public final Object source;
    public final Object argument;

    public DispatchTask2(Object source, int kind, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(FlowSubscriber flowSubscriber) {
        switch (kind) {
            case 0: {
                ObserverAdapter observerAdapter = new ObserverAdapter(
                        flowSubscriber,
                        0,
                        (AbstractFlowable) argument
                );
                ((AbstractFlowable) source).subscribe(observerAdapter);
                break;
            }
            case 1: {
                TaggedDispatcher dispatchTask = new TaggedDispatcher(
                        this,
                        10,
                        flowSubscriber
                );
                ((AbstractFlowable) source).subscribe(dispatchTask);
                break;
            }
            case 2: {
                ReducingObserver reducingObserver = new ReducingObserver(
                        flowSubscriber,
                        (Reducer) argument
                );
                // From kind 2 onward the downstream gets onSubscribe before source is subscribed,
                // so it can request or cancel before any value arrives; kinds 0 and 1 make no such
                // call here.
                flowSubscriber.onSubscribe(reducingObserver);
                ((AbstractFlowable) source).subscribe(reducingObserver);
                break;
            }
            case 3: {
                TakeSubscriber takeSubscriber = new TakeSubscriber(
                        flowSubscriber,
                        (Reducer) argument,
                        0
                );
                flowSubscriber.onSubscribe(takeSubscriber);
                // A maybe: a stream of at most one value, whose end without one completes.
                Pipeline.subscribeFirst(Pipeline.toCore(source), takeSubscriber, true);
                break;
            }
            default: {
                TakeSubscriber takeSubscriber = new TakeSubscriber(
                        flowSubscriber,
                        (Reducer) argument,
                        1
                );
                flowSubscriber.onSubscribe(takeSubscriber);
                ((Handle) source).subscribe(takeSubscriber);
                break;
            }
        }
    }
}
