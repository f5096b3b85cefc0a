package ndrive;

/** The screen that takes an offer's actions (the offer details screen). */
public interface OfferActionListener {
}
