package ndrive;

/**
 * Hands a stream of one flavour on as the flavour its caller works with; values, errors and the end
 * pass through unchanged.
 */
public final class StreamAdapters {
    public static final StreamAdapters INSTANCE = new StreamAdapters();

    public static Stream from(Observable3 source) {
        return Stream.wrap(source);
    }

    public static Observable3 from(Observable2 source) {
        return Observable3.wrap(source);
    }

    /** The adapter for a context; all contexts share one. */
    public static StreamAdapters forContext(Object context) {
        return INSTANCE;
    }

    public final Object adapt(Object source) {
        return Observable3.wrap((ObservableCore) source);
    }
}
