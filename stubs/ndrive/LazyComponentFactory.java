// Stand-in for the outside SDK's initializer behind LazyComponentSupplier.
package ndrive;

public final class LazyComponentFactory implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return new LazyComponent();
    }
}
