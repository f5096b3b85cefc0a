package ndrive;

/**
 * The ads graphs' AuctionManager, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public class AuctionManager implements Supplier {
    public AuctionManager(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh, Supplier eighth, Supplier ninth, Supplier tenth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no binding");
    }
}
