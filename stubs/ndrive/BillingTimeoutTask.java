// Stand-in for the Play billing library (billing is not served here): what runs when a store call times
// out (kind 22: an acknowledgement); the request fails.
package ndrive;

public final class BillingTimeoutTask implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final PurchaseAction listener;

    public BillingTimeoutTask(BillingClientImpl client, int kind, PurchaseAction listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onFailure();
    }
}
