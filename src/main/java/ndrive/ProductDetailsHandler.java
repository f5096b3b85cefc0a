/*
 * A one-argument function whose invoke returns the product details unchanged; the session,
 * processor, origin and request are kept on the instance.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

/** Receives the product details a purchase request queried; hands them on. */
public final class ProductDetailsHandler extends Lambda implements Invoker {
    public final BillingSession session;
    public final PurchaseProcessor processor;
    public final RequestOrigin origin;
    public final ProductRequest request;

    public ProductDetailsHandler(BillingSession session, PurchaseProcessor processor, RequestOrigin origin, ProductRequest request) {
        // Declares an arity of one for the Lambda base, matching invoke's single details argument.
        super(1);
        this.session = session;
        this.processor = processor;
        this.origin = origin;
        this.request = request;
    }

    @Override
    public Object invoke(Object details) {
        return details;
    }
}
