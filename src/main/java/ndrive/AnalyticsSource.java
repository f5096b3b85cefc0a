package ndrive;

/**
 * The ads graphs' AnalyticsSource, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class AnalyticsSource extends AnalyticsHolder {
    public AnalyticsSource(Supplier first) {
        super(first);
    }
}
