package ndrive;

/**
 * A task that completes at once, as soon as it is subscribed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletedTask extends CompletableTask {
    public static final CompletedTask INSTANCE = new CompletedTask();

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flag flag = new Flag();
        subscriber.onSubscribe(flag);
        if (!flag.cancelled) {
            subscriber.onComplete();
        }
    }
}
