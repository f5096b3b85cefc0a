package ndrive;

/**
 * A factory of the ads graph (AppComponent3), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ScopeSource implements Supplier {
    public final Object first;
    public final Object second;

    public ScopeSource(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ScopeSource: what it builds is told nowhere");
    }
}
