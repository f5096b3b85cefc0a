package ndrive;

/**
 * A list section's header row: its title, an optional icon (0 for none) and whether a divider is
 * drawn above it.
 */
public final class SectionHeader {
    public final int iconRes;
    public final boolean showDivider;
    public final String title;

    public SectionHeader(int iconRes, boolean showDivider, String title) {
        this.iconRes = iconRes;
        this.showDivider = showDivider;
        this.title = title;
    }

    /** A plain header: the title alone, no icon, no divider. */
    public SectionHeader(String title) {
        this(0, false, title);
    }
}
