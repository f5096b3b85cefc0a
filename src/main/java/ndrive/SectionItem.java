package ndrive;

/** A section title row of a store offer's details. */
public final class SectionItem {
    public final String title;

    public SectionItem(String title) {
        this.title = title;
    }
}
