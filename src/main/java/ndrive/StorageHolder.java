package ndrive;

/**
 * The ads graphs' StorageHolder, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class StorageHolder extends ClockedStorage {
    public StorageHolder(Supplier first, Supplier second) {
        super(first, second);
    }
}
