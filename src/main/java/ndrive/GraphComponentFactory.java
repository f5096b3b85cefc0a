package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kinds 3, 4, 5, 6, 8, 9, 11; the ad loader's five
 * parts come with none). What each builds is told nowhere (no ad is served here): get() refuses
 * them.
 */
public final class GraphComponentFactory implements Supplier {
    /** -1: made without a kind. */
    public final int kind;

    public GraphComponentFactory(Object first, Supplier second, BundleSupplier2 third, Supplier fourth, Supplier fifth) {
        this.kind = -1;
    }

    public GraphComponentFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("GraphComponentFactory kind " + this.kind + " has no binding");
    }
}
