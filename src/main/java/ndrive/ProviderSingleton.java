/*
 * Single shared provider whose get() returns the FlagSet held by a LazyValue wrapping
 * FlagSetImpl::new.
 */
package ndrive;

public final class ProviderSingleton implements Provider2 {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    public final LazyValue provider = new LazyValue(FlagSetImpl::new);

    @Override
    public final Object get() {
        return (FlagSet) provider.get();
    }
}
