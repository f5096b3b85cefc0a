package ndrive;

/**
 * A store offer's activation row: the offer (ProductOffer2) to activate and what kind of offer it
 * is (the settings its activation opens).
 */
public final class ActivationItem {
    public final ProductOffer2 offer;
    public final OfferType type;

    public ActivationItem(ProductOffer2 offer, OfferType type) {
        this.offer = offer;
        this.type = type;
    }
}
