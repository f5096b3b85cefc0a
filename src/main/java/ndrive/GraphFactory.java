package ndrive;

/**
 * The ads graphs' bindings made from the parts BannerAdsComponent hands it; kind picks which
 * (kinds 0, 1). What each builds is told nowhere (no ad is served here): get() refuses them.
 */
public class GraphFactory implements Supplier {
    public final int kind;

    public GraphFactory(Object first, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + " has no binding");
    }
}
