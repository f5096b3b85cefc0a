package ndrive;

/**
 * The ads graphs' FallbackWrapper, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class FallbackWrapper extends AnalyticsHolder {
    public FallbackWrapper(Supplier first) {
        super(first);
    }
}
