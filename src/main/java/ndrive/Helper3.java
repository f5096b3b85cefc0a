package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph and BannerAdsComponent hand it; kind
 * picks which. What each builds is told nowhere (no ad is served here): get() refuses them.
 */
public class Helper3 implements Supplier {
    public final int kind;

    public Helper3(Supplier first, Supplier second, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + " has no binding");
    }
}
