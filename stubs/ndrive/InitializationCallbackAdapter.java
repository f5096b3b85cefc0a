// Stand-in for the Google ads mediation adapter's initialization callback over its listener.
package ndrive;

public final class InitializationCallbackAdapter implements InitializationCallback {
    public final InitializationListener listener;

    public InitializationCallbackAdapter(InitializationListener listener) {
        this.listener = listener;
    }
}
