package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class DefaultTimerFactory implements Supplier {
    public static final DefaultTimerFactory INSTANCE = new DefaultTimerFactory();

    private DefaultTimerFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DefaultTimerFactory: what it builds is told nowhere");
    }
}
