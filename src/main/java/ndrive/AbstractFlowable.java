package ndrive;

/**
 * A stream that only completes or fails (no values); subclasses do the work in subscribeActual.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractFlowable<T> {
    public abstract void subscribeActual(FlowSubscriber<? super T> subscriber);

    public final void subscribe(FlowSubscriber subscriber) {
        Checks.checkNotNull(subscriber);
        subscribeActual(subscriber);
    }
}
