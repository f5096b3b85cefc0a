package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kinds 1, 5, 6, 8, 9, 18, 19, 21, 22, 24, 25, 28,
 * 29). What each builds is told nowhere (no ad is served here): get() refuses them.
 */
public class Helper2 implements Supplier {
    public final int kind;

    public Helper2(Supplier first, Supplier second, Supplier third, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + " has no binding");
    }
}
