package ndrive;

/**
 * A stream that passes on its source's events and hides what the source is (a subject can't be fed
 * through it).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HiddenStream extends Observable2 {
    public final ObservableCore source;

    public HiddenStream(ObservableCore source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        this.source.subscribe(subscriber);
    }
}
