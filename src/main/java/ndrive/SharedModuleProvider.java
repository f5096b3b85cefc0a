/*
 * Process-wide singleton provider whose get returns the SharedModule produced by a LazyValue
 * wrapping a SharedModuleFactory.
 */
package ndrive;

public final class SharedModuleProvider
implements Provider2 {
    public static final SharedModuleProvider INSTANCE = new SharedModuleProvider();
    public final LazyValue provider$delegate;

    public SharedModuleProvider() {
        SharedModuleFactory factory = new SharedModuleFactory();
        this.provider$delegate = new LazyValue(factory);
    }

    @Override
    public Object get() {
        // The cast fails if the lazy value holds anything other than a SharedModule.
        return (SharedModule)this.provider$delegate.get();
    }
}
