package ndrive;

import com.sysator.ui.details.DetailsDescriptionUpdater;

/**
 * A place's description in its details: header title and source icon (tinted by iconColor when
 * set), the text, whether it shows collapsed, and the labels of the more/less control.
 */
public final class DescriptionRow {
    public final int titleRes;
    public final int iconRes;
    public final Integer iconColor;
    public final int collapsedActionText;
    public final int expandedActionText;
    public final DetailsDescriptionUpdater clickListener;
    public final String description;
    public final boolean collapsed;

    public DescriptionRow(int titleRes, int iconRes, Integer iconColor, int collapsedActionText, int expandedActionText,
                          DetailsDescriptionUpdater clickListener, String description, boolean collapsed) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.collapsedActionText = collapsedActionText;
        this.expandedActionText = expandedActionText;
        this.clickListener = clickListener;
        this.description = description;
        this.collapsed = collapsed;
    }
}
