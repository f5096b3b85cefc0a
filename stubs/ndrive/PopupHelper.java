// Stand-in for appcompat's menu popup helper internals (the served library keeps these fields
// private): the anchor, gravity and presenter callback of a menu popup, and its popup view.
package ndrive;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class PopupHelper {
    public final int styleAttr;
    public final int styleRes;
    public final Context context;
    public final Object menu;
    public final boolean overflowOnly;
    public View anchorView;
    public int gravity = Gravity.START;
    public Object presenterCallback;
    public MenuPopupView popup;

    public PopupHelper(int styleAttr, int styleRes, Context context, View anchorView, Object menu, boolean overflowOnly) {
        this.styleAttr = styleAttr;
        this.styleRes = styleRes;
        this.context = context;
        this.anchorView = anchorView;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        if (popup == null) {
            popup = new MenuPopupView(context);
            popup.setPresenterCallback(presenterCallback);
        }
        popup.show(anchorView, gravity, useOffsets ? x : 0, useOffsets ? y : 0);
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
