package ndrive;

/**
 * The ads graphs' AdForwardingWrapper, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class AdForwardingWrapper implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public AdForwardingWrapper(Supplier first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdForwardingWrapper has no binding");
    }
}
