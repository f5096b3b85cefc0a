package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
 * 13). What each builds is told nowhere (no ad is served here): get() refuses them.
 */
public final class Factory3 extends GraphFactory {
    public Factory3(AdsConfig first, int kind) {
        super(first, kind);
    }
}
