// Stand-in for Google Play services' default sign-in callbacks.
package ndrive;

public final class DefaultCallbacks implements CallbackType {
    public static final DefaultCallbacks INSTANCE = new DefaultCallbacks();

    private DefaultCallbacks() {
    }
}
