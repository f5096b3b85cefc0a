// Stand-in for the app's billing connection (the Play billing library is not served here): every
// price or purchase query is answered "billing unavailable" (status 3), so nothing is ever bought.
package ndrive;

public final class EventTracker {
    /** Play billing's code for "billing unavailable". */
    public static final int BILLING_UNAVAILABLE = 3;

    public final ContextHolder context;

    public EventTracker(ContextHolder context) {
        this.context = context;
    }

    /** The store price of a sku: never known here. */
    public final StatusResult queryPrice(String sku) {
        return new StatusResult(BILLING_UNAVAILABLE, sku);
    }

    /** Buys a sku: never done here. */
    public final StatusResult purchase(String sku) {
        return new StatusResult(BILLING_UNAVAILABLE, sku);
    }

    /** Acknowledges a purchase to the store: nothing to acknowledge, as nothing is ever bought here. */
    public final void track(Object purchase) {
    }

    /** The purchases the store account owns, to restore: none can be read here. */
    public final StatusResult queryPurchases() {
        return new StatusResult(BILLING_UNAVAILABLE, null);
    }
}
