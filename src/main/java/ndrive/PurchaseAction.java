package ndrive;

import com.android.billingclient.api.Purchase;

/**
 * The answer to acknowledging one purchase (TaskLambda kind 8): a failure is logged with the
 * purchase's order, and the purchase stays unacknowledged until the next purchase update.
 */
public final class PurchaseAction {
    public final Purchase purchase;
    public final int kind;
    public final BillingHolder holder;

    public PurchaseAction(Purchase purchase, int kind, BillingHolder holder) {
        this.purchase = purchase;
        this.kind = kind;
        this.holder = holder;
    }

    public final void onFailure() {
        LoggerFactory.log("Billing", "purchase not acknowledged: %s", purchase.c.optString("orderId"));
    }
}
