package ndrive;

import android.view.View;

/**
 * A choice row of a settings list (one voice, one sound mode): title, optional subtitle,
 * selection mark, enabled state and the tap action.
 */
public final class ListItem {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final View.OnClickListener clickListener;

    public ListItem(String title, String subtitle, boolean selected, boolean enabled,
                    View.OnClickListener clickListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.clickListener = clickListener;
    }
}
