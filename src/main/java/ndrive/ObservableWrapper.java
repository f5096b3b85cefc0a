package ndrive;

/**
 * An Observable3 view of another stream (an Observable2 or a Stream).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableWrapper<T> extends Observable3<T> {
    public final ObservableCore source;

    public ObservableWrapper(ObservableCore source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(subscriber);
    }
}
