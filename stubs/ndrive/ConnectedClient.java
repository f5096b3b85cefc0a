// Stand-in for a connected billing client (billing is not served here): the client whose setup
// finished and its purchases listener.
package ndrive;

public final class ConnectedClient {
    public final BillingClientImpl client;
    public final Object listener;

    public ConnectedClient(BillingClientImpl client, Object listener) {
        this.client = client;
        this.listener = listener;
    }
}
