package ndrive;

/**
 * The ads graphs' ReaderProvider, made from the parts AppComponent2 hands it. What it builds is
 * told nowhere (no ad is served here): get() refuses.
 */
public final class ReaderProvider extends AdsConfigHandle {
    public ReaderProvider(Object first) {
        super(first);
    }
}
