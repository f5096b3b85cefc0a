// Stand-in for the ads SDK's client services singleton: its JSON utilities.
package ndrive;

public final class ClientServices {
    public static final ClientServices instance = new ClientServices();

    public final ClientUtils utils = new ClientUtils();

    private ClientServices() {
    }
}
