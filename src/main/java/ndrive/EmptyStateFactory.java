package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class EmptyStateFactory implements Supplier {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    private EmptyStateFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("EmptyStateFactory: what it builds is told nowhere");
    }
}
