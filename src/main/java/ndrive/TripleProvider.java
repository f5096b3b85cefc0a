package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kinds 0, 1, 2, 3, 4, 5). What each builds is told
 * nowhere (no ad is served here): get() refuses them.
 */
public final class TripleProvider extends Helper2 {
    public TripleProvider(Supplier first, Supplier second, Supplier third, int kind) {
        super(first, second, third, kind);
    }
}
