package ndrive;

/**
 * The ads graphs' ThirdPartyRendererFactory, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ThirdPartyRendererFactory implements Supplier {
    public ThirdPartyRendererFactory(Supplier first, Supplier second, Supplier third, Supplier fourth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ThirdPartyRendererFactory has no binding");
    }
}
