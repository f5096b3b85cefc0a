package ndrive;

/** A store offer's activation row: the offer (ProductOffer2) to activate. */
public final class ActivationItem {
    public final ProductOffer2 offer;

    public ActivationItem(ProductOffer2 offer) {
        this.offer = offer;
    }
}
