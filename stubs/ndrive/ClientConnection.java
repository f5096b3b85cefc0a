// Stand-in for Google Play services' API client connection: no Play services run here, so the
// connection counts as connected and resuming it does nothing.
package ndrive;

public class ClientConnection {
    /** Holds the client's service binding (impl) once bound. */
    public static final class Holder {
        public Object impl;
    }

    public final Holder holder = new Holder();

    /** The client this connection runs (disconnected when the account signs out). */
    public GmsClientBase client;

    public void checkConnected() {
    }

    public void resume() {
    }
}
