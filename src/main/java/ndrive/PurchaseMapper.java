package ndrive;

/**
 * The traffic offer purchase's outcome step (kind 1): the (warning, offer) outcome of the purchase
 * check goes on unchanged; request tags who asked. Billing stays unpaid, so no purchase is made
 * here.
 */
public final class PurchaseMapper implements Acceptor {
    public final TagInterface request;
    public final int kind;

    public PurchaseMapper(TagInterface request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
    }
}
