package ndrive;

/**
 * The ads graphs' ContextBridge, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ContextBridge implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public ContextBridge(Supplier first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ContextBridge has no binding");
    }
}
