package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class FlagDefaultsFactory implements Supplier {
    public static final FlagDefaultsFactory INSTANCE = new FlagDefaultsFactory();

    private FlagDefaultsFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("FlagDefaultsFactory: what it builds is told nowhere");
    }
}
