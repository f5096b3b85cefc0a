package ndrive;

/** The quick search lists' result streams. */
public final class ResultStreams {
    private ResultStreams() {
    }

    /** A list's results as they come from its source (each subscriber subscribes to the source). */
    public static Observable3 of(ObservableCore source) {
        return Observable3.wrap(source);
    }
}
