package ndrive;

/**
 * The ads graphs' FirstPartyRendererDeps, made from the parts AppComponent2 hands it. What it
 * builds is told nowhere (no ad is served here): get() refuses.
 */
public final class FirstPartyRendererDeps implements Supplier {
    public FirstPartyRendererDeps(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth, Object fifteenth) {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FirstPartyRendererDeps has no binding");
    }
}
