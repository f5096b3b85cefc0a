package ndrive;

import android.view.View;

/** A car list row of one line: an icon (tinted when a colour is given), a text resource, a tap. */
public final class SingleLineIconItem {
    public final int iconRes;
    public final Integer iconColor;
    public final int text;
    public final View.OnClickListener clickListener;

    public SingleLineIconItem(int iconRes, Integer iconColor, int text, View.OnClickListener clickListener) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.text = text;
        this.clickListener = clickListener;
    }
}
