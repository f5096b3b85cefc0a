package ndrive;

import android.view.View;

/**
 * One entry of the navigation drawer: icon, title, an optional extra line, whether it is the
 * current screen, and the tap action.
 */
public final class NavigationDrawerItem {
    public final int iconResId;
    public final String title;
    public final String extraInfo;
    public final boolean selected;
    public final View.OnClickListener clickListener;

    public NavigationDrawerItem(int iconResId, String title, String extraInfo, boolean selected,
                                View.OnClickListener clickListener) {
        this.iconResId = iconResId;
        this.title = title;
        this.extraInfo = extraInfo;
        this.selected = selected;
        this.clickListener = clickListener;
    }
}
