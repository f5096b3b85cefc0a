package ndrive;

/**
 * The ads graphs' ClientHolderFactory, made from the parts BannerAdsComponent hands it. What it
 * builds is told nowhere (no ad is served here): get() refuses.
 */
public final class ClientHolderFactory extends AdsConfigHandle {
    public ClientHolderFactory(Object first) {
        super(first);
    }
}
