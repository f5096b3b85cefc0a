package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and BannerAdsComponent
 * hand it; kind picks which. What each builds is told nowhere (no ad is served here): get() refuses
 * them.
 */
public final class SingleProvider extends Factory {
    public SingleProvider(Supplier first, int kind) {
        super(first, kind);
    }
}
