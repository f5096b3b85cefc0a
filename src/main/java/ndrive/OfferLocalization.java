package ndrive;

/** An offer's texts in the user's language. */
public final class OfferLocalization {
    public final String title;
    public final String description;

    public OfferLocalization(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
