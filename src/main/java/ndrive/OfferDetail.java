package ndrive;

/** The catalog entry an offer's details come from. */
public final class OfferDetail {
    public final String id;

    public OfferDetail(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
