package ndrive;

/**
 * kind selects what apply builds: 0 gives a ChainedSubscriber, any other value gives a forwarding
 * chain.
 */
public final class ChainedTransform implements Handle2 {
    public final int kind;
    public final ObservableCore source;

    public ChainedTransform(ObservableCore source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                BaseSubscriber subscriber = (BaseSubscriber) obj;
                return new ChainedSubscriber(this, subscriber, subscriber);
            }
            default: {
                BaseSubscriber subscriber = (BaseSubscriber) obj;
                ForwardingSubscriber forwarding = new ForwardingSubscriber(subscriber, 3);
                // The task handle goes into the subscriber's resources so it is tracked with them.
                IndexedTask task = new IndexedTask(this, 7, forwarding);
                TaskHandle handle = new TaskHandle(task);
                subscriber.subscriptions.add(handle);
                return forwarding;
            }
        }
    }
}
