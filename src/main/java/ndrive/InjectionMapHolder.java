package ndrive;

/**
 * The ads graphs' InjectionMapHolder, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class InjectionMapHolder extends ClockedStorage {
    public InjectionMapHolder(Supplier first, Supplier second) {
        super(first, second);
    }
}
