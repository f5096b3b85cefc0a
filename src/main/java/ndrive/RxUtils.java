package ndrive;

/** Helpers between the stream types. */
public final class RxUtils {
    private RxUtils() {
    }

    /** The source (a stream, a single) as an Observable3. */
    public static Observable3 toStream(ObservableCore source) {
        return Observable3.wrap(source);
    }
}
