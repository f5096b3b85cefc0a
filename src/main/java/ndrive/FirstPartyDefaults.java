package ndrive;

/**
 * The ads graphs' shared FirstPartyDefaults: they only hand it on. What it builds is told nowhere
 * (no ad is served here): get() refuses.
 */
public final class FirstPartyDefaults implements Supplier {
    public static final FirstPartyDefaults instance = new FirstPartyDefaults();

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FirstPartyDefaults has no binding");
    }
}
