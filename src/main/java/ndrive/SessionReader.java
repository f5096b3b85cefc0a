package ndrive;

/**
 * The ads graphs' SessionReader, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class SessionReader extends AnalyticsHolder {
    public SessionReader(Supplier first) {
        super(first);
    }
}
