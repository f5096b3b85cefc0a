package ndrive;

/**
 * The ads graphs' StorageSource, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class StorageSource extends AnalyticsHolder {
    public StorageSource(Supplier first) {
        super(first);
    }
}
