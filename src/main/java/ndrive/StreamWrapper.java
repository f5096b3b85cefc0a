package ndrive;

/**
 * Hides the stage it wraps: subscribers get its values, errors and completion unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StreamWrapper extends Observable2 {
    public final ObservableCore source;

    public StreamWrapper(ObservableCore source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(subscriber);
    }
}
