package ndrive;

/**
 * The ads graphs' AppInfoProvider, made from the parts AppComponent2 hands it. What it builds is
 * told nowhere (no ad is served here): get() refuses.
 */
public final class AppInfoProvider extends AdsConfigHandle {
    public AppInfoProvider(Object first) {
        super(first);
    }
}
