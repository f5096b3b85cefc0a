package ndrive;

/** A product the download queue fetches (a store offer, ProductOffer2). */
public interface Offer {
}
