package ndrive;

/**
 * The ads graphs' ReaderSource, made from the parts AppComponent2 and BannerAdsComponent hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class ReaderSource implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public ReaderSource(Object first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ReaderSource has no binding");
    }
}
