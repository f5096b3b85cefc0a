package ndrive;

/**
 * The ads graphs' ForwardingTracker, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ForwardingTracker extends ClockedStorage {
    public ForwardingTracker(Supplier first, Supplier second) {
        super(first, second);
    }
}
