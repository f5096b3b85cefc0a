package ndrive;

/**
 * A stream of another stream type (Observable3, a built stream) seen as an Observable2: every
 * subscriber is handed straight to the source. mode names the overflow strategy of the call site
 * (3, 5); these streams have no bounded buffer, so every mode passes all values on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StreamAdapter extends Observable2 {
    public final ObservableCore source;
    public final int mode;

    public StreamAdapter(ObservableCore source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(subscriber);
    }
}
