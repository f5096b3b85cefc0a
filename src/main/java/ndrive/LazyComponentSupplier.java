/*
 * Shared Provider2 whose get returns the LazyComponent from a LazyValue initialised by a
 * LazyComponentFactory; INSTANCE is the ready-made instance.
 */
package ndrive;

public final class LazyComponentSupplier implements Provider2 {

    public static final LazyComponentSupplier INSTANCE = new LazyComponentSupplier();

    public final LazyValue lazy;

    public LazyComponentSupplier() {
        LazyComponentFactory initializer = new LazyComponentFactory();
        this.lazy = new LazyValue(initializer);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the lazy value is not a LazyComponent.
        return (LazyComponent) lazy.get();
    }

}
