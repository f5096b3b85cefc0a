package ndrive;

/**
 * Car details description row: source icon (0: none) and its tint (null: none), the text and the
 * section it opens in full.
 */
public final class DescriptionItem {
    public final int iconRes;
    public final Integer iconColor;
    public final PlaceSectionListener host;
    public final CharSequence description;

    public DescriptionItem(int iconRes, Integer iconColor, PlaceSectionListener host, CharSequence description) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.host = host;
        this.description = description;
    }
}
