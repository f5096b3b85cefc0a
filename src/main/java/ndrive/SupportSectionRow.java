package ndrive;

/** A section title in the help centre list. */
public final class SupportSectionRow {
    public final String title;

    public SupportSectionRow(String title) {
        this.title = title;
    }
}
