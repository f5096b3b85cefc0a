package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph and BannerAdsComponent hand it; kind
 * picks which. What each builds is told nowhere (no ad is served here): get() refuses them.
 */
public final class SettingProvider extends Factory {
    public SettingProvider(Supplier first, int kind) {
        super(first, kind);
    }
}
