// Stand-in for a billing connection request (billing is not served here): the client being set up and
// the purchases listener it was built with.
package ndrive;

public class ClientHolder {
    public final BillingClientImpl client;
    public final Object listener;

    public ClientHolder(BillingClientImpl client, Object listener) {
        this.client = client;
        this.listener = listener;
    }
}
