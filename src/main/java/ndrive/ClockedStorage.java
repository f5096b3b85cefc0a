package ndrive;

/**
 * The ads graphs' ClockedStorage, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public class ClockedStorage implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public ClockedStorage(Supplier first, Supplier second) {
        this.parts = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no binding");
    }
}
