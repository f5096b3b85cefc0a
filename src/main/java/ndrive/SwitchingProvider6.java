package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kinds 0, 1, 4, 5, 8). What each builds is told
 * nowhere (no ad is served here): get() refuses them.
 */
public class SwitchingProvider6 implements Supplier {
    public final int kind;

    public SwitchingProvider6(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + " has no binding");
    }
}
