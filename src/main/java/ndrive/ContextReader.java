package ndrive;

/**
 * The ads graphs' ContextReader, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ContextReader extends AnalyticsHolder {
    public ContextReader(Supplier first) {
        super(first);
    }
}
