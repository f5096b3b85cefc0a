package ndrive;

/**
 * The ads graphs' ConfigReader, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class ConfigReader extends AdsConfigHandle {
    public ConfigReader(AdsConfig first) {
        super(first);
    }
}
