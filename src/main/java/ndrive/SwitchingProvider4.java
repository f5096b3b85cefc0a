package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kinds 0, 2, 13, 15, 17, 18). What each builds is
 * told nowhere (no ad is served here): get() refuses them.
 */
public final class SwitchingProvider4 implements Supplier {
    public final int kind;

    public SwitchingProvider4(Supplier first, Supplier second, Supplier third, Supplier fourth, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SwitchingProvider4 kind " + this.kind + " has no binding");
    }
}
