package ndrive;

import java.util.List;

/**
 * Ends a purchase step, whatever the step before answered: the product as the offer view now lists
 * it, with its licensing offer; it fails while the product has none (it is not bought).
 */
public final class PurchaseCompletion implements Reducer {
    public final OfferView offerView;
    public final ProductOffer2 product;

    public PurchaseCompletion(OfferView offerView, ProductOffer2 product) {
        this.offerView = offerView;
        this.product = product;
    }

    @Override
    public final Object apply(Object answer) {
        for (Object each : (List) offerView.offers.getValue()) {
            ProductOffer2 offer = (ProductOffer2) each;
            if (offer.getId() == product.getId() && offer.offer != null) {
                return new ReadyResult(offer);
            }
        }
        return new ResultSource2(new IllegalStateException("Product not purchased: " + product.getId()), 2);
    }
}
