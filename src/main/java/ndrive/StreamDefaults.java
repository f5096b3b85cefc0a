package ndrive;

/** Streams a fetcher holds before its caller hands it the real ones. */
public final class StreamDefaults {
    /** No value, completes at once. */
    public static final Observable3 initial = Observable3.empty();
    /** How many values a list collected from a stream makes room for at first. */
    public static final int DEFAULT_SIZE = 16;
    /** The operators' buffer size, as Observable2.BUFFER_SIZE. */
    public static final int bufferSize = Observable2.BUFFER_SIZE;

    private StreamDefaults() {
    }
}
