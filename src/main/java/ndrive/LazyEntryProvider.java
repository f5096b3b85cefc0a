package ndrive;

/**
 * Shared provider. get() casts the LazyValue's value to FlagSource; any other type throws.
 */
public final class LazyEntryProvider implements Provider2 {
    public static final LazyEntryProvider INSTANCE = new LazyEntryProvider();

    public final LazyValue lazy;

    public LazyEntryProvider() {
        MeasurementFlags2 flags = new MeasurementFlags2();
        lazy = new LazyValue(flags);
    }

    @Override
    public final Object get() {
        return (FlagSource) lazy.get();
    }
}
