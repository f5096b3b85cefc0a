// Stand-in for appcompat's menu popup (not public in the served library): a plain popup window
// dropped down from the anchor.
package ndrive;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class MenuPopupView {
    private final PopupWindow window;
    public Object presenterCallback;

    public MenuPopupView(Context context) {
        this.window = new PopupWindow(context);
    }

    public void setPresenterCallback(Object callback) {
        this.presenterCallback = callback;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void show(View anchor, int gravity, int x, int y) {
        window.showAsDropDown(anchor, x, y, gravity);
    }

    public void dismiss() {
        window.dismiss();
    }
}
