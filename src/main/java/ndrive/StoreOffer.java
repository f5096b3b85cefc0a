package ndrive;

/** An offer of the store as a purchase flow carries it: b is its id (OfferSelectionListener). */
public final class StoreOffer {
    public final String b;

    public StoreOffer(String b) {
        this.b = b;
    }
}
