package ndrive;

/** The header over the details reviews: the provider icon and tint, and the "view all" handler. */
public final class ExpandableHeaderRow {
    public final int iconRes;
    public final Integer iconColor;
    public final ResultCallback clickListener;

    public ExpandableHeaderRow(int iconRes, Integer iconColor, ResultCallback clickListener) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.clickListener = clickListener;
    }
}
