// Stand-in for the Play billing library (billing is not served here): the store call that acknowledges a
// purchase, run through the client.
package ndrive;

import java.util.concurrent.Callable;

public final class PurchaseTask implements Callable {
    public final BillingClientImpl client;
    public final OutputPrefixType params;
    public final PurchaseAction listener;
    public final int kind;

    public PurchaseTask(BillingClientImpl client, OutputPrefixType params, PurchaseAction listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        client.acknowledge(params, listener);
        return null;
    }
}
