/*
 * Shared provider whose get() returns the ProvidedValue held by one LazyValue wrapping a
 * SingletonValue, built when the class initializes.
 */
package ndrive;

public final class ProviderSingleton2
implements Provider2 {
    public static final ProviderSingleton2 INSTANCE = new ProviderSingleton2();
    public final LazyValue provider;

    public ProviderSingleton2() {
        SingletonValue lazy = new SingletonValue();
        this.provider = new LazyValue(lazy);
    }

    @Override
    public final Object get() {
        return (ProvidedValue)this.provider.get();
    }
}
