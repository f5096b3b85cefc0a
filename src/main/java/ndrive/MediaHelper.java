package ndrive;

/**
 * The ads graphs' MediaHelper, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class MediaHelper extends AnalyticsHolder {
    public MediaHelper(Supplier first) {
        super(first);
    }
}
