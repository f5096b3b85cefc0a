// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the monitor's listener on its location client session.
package ndrive;

public final class ClientListener {
    public final Object monitor;

    public ClientListener(Object monitor) {
        this.monitor = monitor;
    }
}
