// Stand-in for the outside SDK's initializer behind SharedStateHolder.
package ndrive;

public final class SharedStateFactory implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return new SharedState2();
    }
}
