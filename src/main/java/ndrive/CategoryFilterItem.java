package ndrive;

import android.view.View;

/**
 * A row of the car category filter: its label, the highlight colour of the selected row (null:
 * theme colour) and its tap listener.
 */
public final class CategoryFilterItem {
    public final String text;
    public final Integer textColor;
    public final View.OnClickListener clickListener;

    public CategoryFilterItem(String text, Integer textColor, View.OnClickListener clickListener) {
        this.text = text;
        this.textColor = textColor;
        this.clickListener = clickListener;
    }
}
