package ndrive;

/**
 * The ads graphs' ReaderFactory, made from the parts BannerAdsComponent hands it. What it builds
 * is told nowhere (no ad is served here): get() refuses.
 */
public final class ReaderFactory extends AdsConfigHandle {
    public ReaderFactory(Object first) {
        super(first);
    }
}
