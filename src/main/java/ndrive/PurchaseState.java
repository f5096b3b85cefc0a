package ndrive;

/** Whether an offer shown in the store is bought: the offer details screen's purchase notice. */
public final class PurchaseState {
    public final ProductOffer2 offer;
    public final boolean purchased;

    public PurchaseState(ProductOffer2 offer, boolean purchased) {
        this.offer = offer;
        this.purchased = purchased;
    }
}
