package ndrive;

/**
 * The ads graphs' ContextBridge, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ContextBridge extends AnalyticsHolder {
    public ContextBridge(Supplier first) {
        super(first);
    }
}
