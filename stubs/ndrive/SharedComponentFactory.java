// Stand-in for the outside SDK's initializer behind SharedComponentProvider.
package ndrive;

public final class SharedComponentFactory implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return new SharedComponent();
    }
}
