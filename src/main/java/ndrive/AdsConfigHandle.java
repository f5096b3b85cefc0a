package ndrive;

/**
 * The ads graphs' AdsConfigHandle, made from the parts AppComponent2 and BannerAdsComponent hand
 * it. What it builds is told nowhere (no ad is served here): get() refuses.
 */
public class AdsConfigHandle implements Supplier {
    public AdsConfigHandle(Object first) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no binding");
    }
}
