package ndrive;

/**
 * Shared through INSTANCE. get returns the LazyValue's value built from a MeasurementFlags
 * factory, cast to MeasurementFlagSet.
 */
public final class SingletonSupplier implements Provider2 {
    public final LazyValue provider;

    public SingletonSupplier() {
        ZeroArgFunction factory = MeasurementFlags::new;
        this.provider = new LazyValue(factory);
    }

    @Override
    public final Object get() {
        return (MeasurementFlagSet)this.provider.get();
    }

    public static final SingletonSupplier INSTANCE;


    static {
        INSTANCE = new SingletonSupplier();
    }
}
