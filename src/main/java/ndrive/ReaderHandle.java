package ndrive;

/**
 * The ads graphs' ReaderHandle, made from the parts BannerAdsComponent hands it. What it builds is
 * told nowhere (no ad is served here): get() refuses.
 */
public final class ReaderHandle extends AdsConfigHandle {
    public ReaderHandle(Object first) {
        super(first);
    }
}
