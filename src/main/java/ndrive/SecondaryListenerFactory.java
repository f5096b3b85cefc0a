package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class SecondaryListenerFactory implements Supplier {
    public static final SecondaryListenerFactory INSTANCE = new SecondaryListenerFactory();

    private SecondaryListenerFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SecondaryListenerFactory: what it builds is told nowhere");
    }
}
