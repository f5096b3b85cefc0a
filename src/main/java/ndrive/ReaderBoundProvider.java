package ndrive;

/**
 * The ads graphs' bindings made from the parts AppComponent2 hands it; kind picks which (kind 18).
 * What each builds is told nowhere (no ad is served here): get() refuses them.
 */
public final class ReaderBoundProvider extends GraphFactory {
    public ReaderBoundProvider(Object first, int kind) {
        super(first, kind);
    }
}
