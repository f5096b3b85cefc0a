package ndrive;

/**
 * A value source (a single, a stream, an ObservableSource) as a stream to wait on: its value
 * comes on, then completion. kind only tells the call sites apart.
 */
public final class SourceIterable extends Observable3 {
    public final int kind;

    public SourceIterable(Object source, int kind) {
        super(source);
        this.kind = kind;
    }
}
