package ndrive;

/**
 * The ads graphs' FirstPartyRendererFactory, made from the parts AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class FirstPartyRendererFactory implements Supplier {
    public FirstPartyRendererFactory(Object first, Object second) {
    }

    public FirstPartyRendererFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FirstPartyRendererFactory has no binding");
    }
}
