package ndrive;

import android.view.View;

/**
 * A locator row of the selection list: name, selection mark and the tap action.
 */
public final class LocatorItem {
    public final String name;
    public final boolean selected;
    public final View.OnClickListener clickListener;

    public LocatorItem(String name, boolean selected, View.OnClickListener clickListener) {
        this.name = name;
        this.selected = selected;
        this.clickListener = clickListener;
    }
}
