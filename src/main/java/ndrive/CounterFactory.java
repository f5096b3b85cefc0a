package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class CounterFactory implements Supplier {
    public static final CounterFactory INSTANCE = new CounterFactory();

    private CounterFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("CounterFactory: what it builds is told nowhere");
    }
}
