package ndrive;

/**
 * The ads graphs' HandlerModuleFactory, made from the parts BannerAdsComponent hands it. What it
 * builds is told nowhere (no ad is served here): get() refuses.
 */
public final class HandlerModuleFactory extends AdsConfigHandle {
    public HandlerModuleFactory(Object first) {
        super(first);
    }
}
