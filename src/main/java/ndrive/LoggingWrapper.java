package ndrive;

/**
 * The ads graphs' LoggingWrapper, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class LoggingWrapper extends ClockedStorage {
    public LoggingWrapper(Supplier first, Supplier second) {
        super(first, second);
    }
}
