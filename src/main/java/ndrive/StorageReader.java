package ndrive;

/**
 * The ads graphs' StorageReader, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class StorageReader extends ClockedStorage {
    public StorageReader(Supplier first, Supplier second) {
        super(first, second);
    }
}
