package ndrive;

/**
 * The ads graphs' HandlerBinding, made from the parts BannerAdsComponent hands it. What it builds
 * is told nowhere (no ad is served here): get() refuses.
 */
public final class HandlerBinding extends AdsConfigHandle {
    public HandlerBinding(Object first) {
        super(first);
    }
}
