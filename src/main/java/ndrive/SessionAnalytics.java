package ndrive;

/**
 * The ads graphs' SessionAnalytics, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class SessionAnalytics extends ClockedStorage {
    public SessionAnalytics(Supplier first, Supplier second) {
        super(first, second);
    }
}
