package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class DefaultHandlerFactory implements Supplier {
    public static final DefaultHandlerFactory INSTANCE = new DefaultHandlerFactory();

    private DefaultHandlerFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DefaultHandlerFactory: what it builds is told nowhere");
    }
}
