package ndrive;

import android.view.View;

/** A row of the support screen: its title, icon and tap action; color null keeps the theme's text colour. */
public final class SupportEntry {
    public final String title;
    public final Integer color;
    public final int iconRes;
    public final View.OnClickListener onClickListener;

    public SupportEntry(String title, int iconRes, View.OnClickListener onClickListener) {
        this.title = title;
        this.color = null;
        this.iconRes = iconRes;
        this.onClickListener = onClickListener;
    }
}
