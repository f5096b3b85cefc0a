package ndrive;

/**
 * The ads graphs' bindings made from the parts AppComponent2 hands it; kind picks which (kind 18).
 * What each builds is told nowhere (no ad is served here): get() refuses them.
 */
public final class ReaderBoundProvider implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;
    public final int kind;

    public ReaderBoundProvider(Object first, int kind) {
        this.parts = new Object[] {first};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ReaderBoundProvider kind " + this.kind + " has no binding");
    }
}
