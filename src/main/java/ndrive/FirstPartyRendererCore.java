package ndrive;

/**
 * The ads graphs' FirstPartyRendererCore, made from the parts AppComponent2 hands it. What it
 * builds is told nowhere (no ad is served here): get() refuses.
 */
public final class FirstPartyRendererCore extends AdsConfigHandle {
    public FirstPartyRendererCore(Object first) {
        super(first);
    }
}
