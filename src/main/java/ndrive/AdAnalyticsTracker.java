package ndrive;

/**
 * The ads graphs' AdAnalyticsTracker, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class AdAnalyticsTracker implements Supplier {
    public AdAnalyticsTracker(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdAnalyticsTracker has no binding");
    }
}
