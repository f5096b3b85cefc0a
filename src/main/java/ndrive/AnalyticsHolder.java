package ndrive;

/**
 * The ads graphs' AnalyticsHolder, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public class AnalyticsHolder extends AdsConfigHandle {
    public AnalyticsHolder(Supplier first) {
        super(first);
    }
}
