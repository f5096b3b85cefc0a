package ndrive;

/**
 * The ads graphs' SessionReader, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class SessionReader implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public SessionReader(Supplier first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SessionReader has no binding");
    }
}
