package ndrive;

import android.view.View;

/**
 * The preview row on top of the locator selection list.
 */
public final class LocatorHeaderItem {
    public final View.OnClickListener clickListener;

    public LocatorHeaderItem(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
