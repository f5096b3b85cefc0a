package ndrive;

/**
 * A task that never ends: it neither completes nor fails (SwitchFunction2 kind 16 gives it when
 * its condition is not met, where a met one gives a task completed at once).
 */
@SuppressWarnings({"rawtypes"})
public final class DefaultCompletable extends CompletableTask {
    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(new Flag());
    }
}
