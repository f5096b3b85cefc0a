package ndrive;

/** A provider's stream of results, built from the stream its request chain gives. */
@SuppressWarnings("rawtypes")
public final class StreamBuilder extends Observable3 {
    public StreamBuilder(Observable3 source) {
        super(source);
    }

    public static StreamBuilder from(Observable3 source) {
        return new StreamBuilder(source);
    }
}
