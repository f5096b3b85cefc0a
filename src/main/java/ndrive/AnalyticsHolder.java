package ndrive;

/**
 * The ads graphs' AnalyticsHolder, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public class AnalyticsHolder implements Supplier {
    public AnalyticsHolder(Supplier first) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no binding");
    }
}
