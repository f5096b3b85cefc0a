package ndrive;

/**
 * The ads graphs' RendererSwitchFactory, made from the parts BannerAdsComponent hands it. What it
 * builds is told nowhere (no ad is served here): get() refuses.
 */
public final class RendererSwitchFactory extends AdsConfigHandle {
    public RendererSwitchFactory(Object first) {
        super(first);
    }
}
