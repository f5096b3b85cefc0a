package ndrive;

/**
 * A stream that only completes or fails: it emits no values. Subclasses do their work in
 * subscribeActual; wrap turns any stream into one by dropping its values.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CompletableTask extends ObservableCore {

    public static CompletableTask wrap(ObservableCore source) {
        if (source instanceof CompletableTask) {
            return (CompletableTask) source;
        }
        return new IgnoredTask(source, 0);
    }

    /** Runs on subscription to the returned task, after this one completes. */
    public final CompletableTask andThen(ObservableCore next) {
        return new ChainedTask(this, 0, next);
    }
}
