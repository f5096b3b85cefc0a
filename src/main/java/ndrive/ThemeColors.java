package ndrive;

/** How a place provider is drawn: its icon, the theme attribute of its colour, and flags. */
public final class ThemeColors {
    public final int iconResId;
    public final int colorAttr;
    public final int flags;

    public ThemeColors(int iconResId, int colorAttr, int flags) {
        this.iconResId = iconResId;
        this.colorAttr = colorAttr;
        this.flags = flags;
    }
}
