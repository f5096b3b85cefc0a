package ndrive;

/**
 * The ads graphs' ContextAdapter, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ContextAdapter extends AnalyticsHolder {
    public ContextAdapter(Supplier first) {
        super(first);
    }
}
