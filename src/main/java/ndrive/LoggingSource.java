package ndrive;

/**
 * The ads graphs' LoggingSource, made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it. What it builds is told nowhere (no ad is served here): get()
 * refuses.
 */
public final class LoggingSource extends ClockedStorage {
    public LoggingSource(Supplier first, Supplier second) {
        super(first, second);
    }
}
