package ndrive;

/** The app's connection to the store's billing: the client its purchase steps go through. */
public final class BillingHolder {
    public final BillingClientImpl client;

    public BillingHolder(BillingClientImpl client) {
        this.client = client;
    }
}
