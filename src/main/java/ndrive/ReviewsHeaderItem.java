package ndrive;

/**
 * Header of the car details reviews: source icon (0: none) and its tint, the "view all" label
 * (0: none) and the section it opens.
 */
public final class ReviewsHeaderItem {
    public final int iconRes;
    public final Integer iconColor;
    public final int otherTextRes;
    public final PlaceSectionListener host;

    public ReviewsHeaderItem(int iconRes, Integer iconColor, int otherTextRes, PlaceSectionListener host) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.otherTextRes = otherTextRes;
        this.host = host;
    }
}
