package ndrive;

/** Hands a screen's stream on as the Observable2 the result chains take. */
public final class StreamConverters {
    private StreamConverters() {
    }

    public static Observable2 toResultStream(ObservableCore source) {
        return Observable2.wrap(source);
    }
}
