package ndrive;

/**
 * The ads graphs' NetworkWrapper, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class NetworkWrapper extends AnalyticsHolder {
    public NetworkWrapper(Supplier first) {
        super(first);
    }
}
