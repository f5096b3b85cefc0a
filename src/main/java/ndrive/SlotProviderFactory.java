package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kind 1). Kind 1 builds what ComponentGraph's cast
 * names; what the others build is told nowhere (no ad is served here): get() refuses them.
 */
public final class SlotProviderFactory implements Supplier {
    public final int kind;

    public SlotProviderFactory(AdsConfig first, Supplier second, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 1) {
            // ComponentGraph.getProviderHolder takes kind 1's product as a LazyProviderHolder.
            return new LazyProviderHolder();
        }
        throw new UnsupportedOperationException("SlotProviderFactory kind " + this.kind + " has no binding");
    }
}
