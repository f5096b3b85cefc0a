package ndrive;

/**
 * The ads graphs' FirstPartyDefaults, made from the parts AppComponent2 hands it. What it builds
 * is told nowhere (no ad is served here): get() refuses.
 */
public final class FirstPartyDefaults implements Supplier {
    public static final FirstPartyDefaults instance = new FirstPartyDefaults();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FirstPartyDefaults has no binding");
    }
}
