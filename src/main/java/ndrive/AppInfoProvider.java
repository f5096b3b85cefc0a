package ndrive;

/**
 * The ads graphs' AppInfoProvider, made from the parts AppComponent2 hands it. What it builds is
 * told nowhere (no ad is served here): get() refuses.
 */
public final class AppInfoProvider implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;

    public AppInfoProvider(Object first) {
        this.parts = new Object[] {first};
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AppInfoProvider has no binding");
    }
}
