package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kind 2). What each builds is told nowhere (no ad
 * is served here): get() refuses them.
 */
public final class BannerBuilder implements Supplier {
    public final int kind;

    public BannerBuilder(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh, Supplier eighth, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("BannerBuilder kind " + this.kind + " has no binding");
    }
}
