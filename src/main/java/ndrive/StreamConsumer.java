package ndrive;

/** An ActionConsumer: hands each value to its function; kind only tells the call sites apart. */
public final class StreamConsumer extends ActionConsumer {
    public StreamConsumer(Object function, int kind) {
        super(function, kind);
    }
}
