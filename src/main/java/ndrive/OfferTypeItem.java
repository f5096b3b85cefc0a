package ndrive;

/** Row telling what kind of offer this is. */
public final class OfferTypeItem {
    public final ProductOffer2 offer;
    public final OfferType type;

    public OfferTypeItem(ProductOffer2 offer, OfferType type) {
        this.offer = offer;
        this.type = type;
    }
}
