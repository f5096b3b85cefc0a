package ndrive;

/**
 * The ads graphs' ClockedStorage, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public class ClockedStorage implements Supplier {
    public ClockedStorage(Supplier first, Supplier second) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no binding");
    }
}
