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

    /** Runs on subscription to the returned task, after this one completes. */
    public final CompletableTask andThen(ObservableCore next) {
        return CompletableTask.wrap(new CompletableAdapter(this, 3)).andThen(next);
    }
}
