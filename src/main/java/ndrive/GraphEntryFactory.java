package ndrive;

/**
 * The ads graphs' GraphEntryFactory, made from the parts BannerAdsComponent hands it. What it
 * builds is told nowhere (no ad is served here): get() refuses.
 */
public final class GraphEntryFactory extends AdsConfigHandle {
    public GraphEntryFactory(Object first) {
        super(first);
    }
}
