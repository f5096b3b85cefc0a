package ndrive;

import java.util.List;

/**
 * Car details row of a place's extra details, with the source icon and its tint.
 */
public final class ExtraDetailsItem {
    public final int iconRes;
    public final Integer iconColor;
    public final List extraDetails;
    public final PlaceSectionListener host;

    public ExtraDetailsItem(int iconRes, Integer iconColor, List extraDetails, PlaceSectionListener host) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.extraDetails = extraDetails;
        this.host = host;
    }
}
