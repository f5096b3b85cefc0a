package ndrive;

/**
 * The ads graphs' AdAnalyticsTracker, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class AdAnalyticsTracker implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public AdAnalyticsTracker(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth) {
        this.parts = new Object[] {first, second, third, fourth, fifth};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdAnalyticsTracker has no binding");
    }
}
