package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class PrimaryListenerFactory implements Supplier {
    public static final PrimaryListenerFactory INSTANCE = new PrimaryListenerFactory();

    private PrimaryListenerFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("PrimaryListenerFactory: what it builds is told nowhere");
    }
}
