package ndrive;

/**
 * The ads graphs' SessionMediaProvider, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class SessionMediaProvider extends AnalyticsHolder {
    public SessionMediaProvider(Supplier first) {
        super(first);
    }
}
