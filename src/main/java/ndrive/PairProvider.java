package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and BannerAdsComponent
 * hand it; kind picks which. What each builds is told nowhere (no ad is served here): get() refuses
 * them.
 */
public final class PairProvider extends Helper3 {
    public PairProvider(Supplier first, Supplier second, int kind) {
        super(first, second, kind);
    }
}
