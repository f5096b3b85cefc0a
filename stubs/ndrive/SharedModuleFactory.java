// Stand-in for the outside SDK's initializer behind SharedModuleProvider.
package ndrive;

public final class SharedModuleFactory implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return new SharedModule();
    }
}
