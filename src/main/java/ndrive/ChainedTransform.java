package ndrive;

/**
 * kind selects what apply builds: 0 gives a ChainedSubscriber sampling with source, any other value
 * gives a forwarding chain that source is subscribed to once the subscriber's resources end.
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
                return new ChainedSubscriber(subscriber, this.source);
            }
            default: {
                BaseSubscriber subscriber = (BaseSubscriber) obj;
                ForwardingSubscriber forwarding = new ForwardingSubscriber(subscriber);
                // The task handle goes into the subscriber's resources so it is tracked with them.
                IndexedTask task = new IndexedTask(this, 7, forwarding);
                RunnableDisposable handle = new RunnableDisposable(task, 1);
                subscriber.subscriptions.add(handle);
                return forwarding;
            }
        }
    }
}
