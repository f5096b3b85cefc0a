package ndrive;

/**
 * The ads graphs' ReaderHandle, made from the parts BannerAdsComponent hands it. What it builds is
 * told nowhere (no ad is served here): get() refuses.
 */
public final class ReaderHandle implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public ReaderHandle(Object first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ReaderHandle has no binding");
    }
}
