// Stand-in for a connected billing client (billing is not served here): the ClientHolder whose setup
// finished, with the same client and purchases listener.
package ndrive;

public final class ConnectedClient extends ClientHolder {
    public ConnectedClient(BillingClientImpl client, Object listener) {
        super(client, listener);
    }
}
