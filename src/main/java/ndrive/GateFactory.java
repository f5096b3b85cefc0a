package ndrive;

/**
 * The ads graphs' GateFactory, made from the parts ComponentGraph and BannerAdsComponent hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class GateFactory extends ClockedStorage {
    public GateFactory(Supplier first, Supplier second) {
        super(first, second);
    }
}
