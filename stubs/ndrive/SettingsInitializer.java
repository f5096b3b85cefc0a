// Stand-in for the outside SDK's initializer behind SingletonProvider.
package ndrive;

public final class SettingsInitializer implements ZeroArgFunction {
    @Override
    public Object invoke() {
        return new Settings();
    }
}
