package ndrive;

/**
 * The ads graphs' ReaderSource, made from the parts AppComponent2 and BannerAdsComponent hand it.
 * What it builds is told nowhere (no ad is served here): get() refuses.
 */
public final class ReaderSource extends AdsConfigHandle {
    public ReaderSource(Object first) {
        super(first);
    }
}
