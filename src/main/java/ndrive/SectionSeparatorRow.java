package ndrive;

/** A section header in a list: its text, an optional icon (0 for none) and extra top padding. */
public final class SectionSeparatorRow {
    public final String text;
    public final int iconRes;
    public final boolean extraPadding;

    public SectionSeparatorRow(String text, int iconRes, boolean extraPadding) {
        this.text = text;
        this.iconRes = iconRes;
        this.extraPadding = extraPadding;
    }
}
