/*
 * Process-wide singleton provider whose get returns the SharedComponent produced by a LazyValue
 * wrapping a SharedComponentFactory.
 */
package ndrive;

public final class SharedComponentProvider
implements Provider2 {
    public static final SharedComponentProvider INSTANCE = new SharedComponentProvider();
    public final LazyValue provider$delegate;

    public SharedComponentProvider() {
        SharedComponentFactory factory = new SharedComponentFactory();
        this.provider$delegate = new LazyValue(factory);
    }

    @Override
    public Object get() {
        // The cast fails if the lazy value holds anything other than a SharedComponent.
        return (SharedComponent)this.provider$delegate.get();
    }
}
