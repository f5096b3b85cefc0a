// Stand-in for AppCompat's list popup window as its scroll listener sees it: the platform popup
// (popupWindow, the same as popup), the handler its resize task is posted on, and that task (a
// PopupRunnable that reshows the list when it holds more items than it shows).
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class DropdownPopup extends PopupList {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PopupRunnable pendingRunnable = new PopupRunnable(this, 1);

    public DropdownPopup(PopupWindow popup) {
        super(popup);
        this.popupWindow = popup;
    }
}
