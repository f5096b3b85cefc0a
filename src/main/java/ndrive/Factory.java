package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kinds 0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14,
 * 15, 16, 17, 18, 19, 20, 23, 24, 25, 26, 27, 29). What each builds is told nowhere (no ad is
 * served here): get() refuses them.
 */
public class Factory implements Supplier {
    public final int kind;

    public Factory(Supplier first, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + " has no binding");
    }
}
