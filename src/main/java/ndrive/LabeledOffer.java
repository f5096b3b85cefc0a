package ndrive;

/** A catalog offer shown under a label. */
public final class LabeledOffer {
    public final OfferEntry entry;
    public final String label;

    public LabeledOffer(OfferEntry entry, String label) {
        this.entry = entry;
        this.label = label;
    }
}
