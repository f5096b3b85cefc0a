// Stand-in for AppCompat's list popup window that PopupRunnable reshows: a platform popup showing
// its drop-down list under an anchor view.
package ndrive;

import android.view.View;
import android.widget.PopupWindow;

public class PopupList {
    public final PopupWindow popup;
    public DropDownList dropDownList;
    public View anchor;
    public int maxItemCount = Integer.MAX_VALUE;

    public PopupList(PopupWindow popup) {
        this.popup = popup;
    }

    public void show() {
        if (anchor != null && !popup.isShowing()) {
            popup.showAsDropDown(anchor);
        }
    }
}
