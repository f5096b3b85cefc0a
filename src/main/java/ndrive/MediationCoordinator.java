package ndrive;

/**
 * The ads graphs' MediationCoordinator, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class MediationCoordinator extends AuctionManager {
    public MediationCoordinator(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh, Supplier eighth, Supplier ninth, Supplier tenth) {
        super(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth);
    }
}
