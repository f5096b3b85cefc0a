package ndrive;

/**
 * A task that completes at once, as soon as it is subscribed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImmediateCompletion extends CompletableTask {
    public static final ImmediateCompletion INSTANCE = new ImmediateCompletion();

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flag flag = new Flag();
        subscriber.onSubscribe(flag);
        if (!flag.cancelled) {
            subscriber.onComplete();
        }
    }
}
