/*
 * Popup used by a MenuHost to show either a submenu or its overflow menu, chosen by which
 * constructor runs. Both constructors wire the host's popupCallback into the popup. dismiss clears
 * the host's matching popup reference so the host no longer points at a closed popup.
 */
package ndrive;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.batch.android.R;

public final class MenuOverflowPopup extends PopupHelper {

    public final int mode; // 0: submenu popup, 1: overflow menu popup
    public final MenuHost owner;

    public MenuOverflowPopup(MenuHost menuHost, Context context, PopupConfig popupConfig, View anchor) {
        super(R.attr.actionOverflowMenuStyle, 0, context, anchor, popupConfig, false);
        mode = 0;
        owner = menuHost;

        // For items not shown as action buttons, the submenu anchors to the overflow button, or to
        // the menu view when there is no overflow button.
        if (!popupConfig.item.isActionButton()) {
            this.anchorView = owner.overflowButton != null ? owner.overflowButton : (View) owner.menuView;
        }
        this.presenterCallback = owner.popupCallback;
        // The popup may not exist yet, so the callback is passed on only when it does.
        MenuCloseCallback callback = (MenuCloseCallback) this.presenterCallback;
        MenuPopupView popup = this.popup;
        if (popup != null) {
            popup.setPresenterCallback(callback);
        }
    }

    public MenuOverflowPopup(MenuHost menuHost, Context context, MenuCallback callback, View anchor) {
        super(R.attr.actionOverflowMenuStyle, 0, context, anchor, callback, true);
        mode = 1;
        owner = menuHost;
        // The overflow menu aligns to the end edge of its anchor.
        gravity = Gravity.END;
        this.presenterCallback = owner.popupCallback;
        MenuCloseCallback presenterCallback = (MenuCloseCallback) this.presenterCallback;
        MenuPopupView popup = this.popup;
        if (popup != null) {
            popup.setPresenterCallback(presenterCallback);
        }
    }

    @Override
    public final void dismiss() {
        switch (mode) {
            case 0:
                owner.submenuPopup = null;
                super.dismiss();
                break;
            case 1:
                // Closing the overflow popup also closes the host's whole menu, passing true, when
                // a menu is set.
                MenuCallback cb = owner.menu;
                if (cb != null) {
                    cb.close(true);
                }
                owner.overflowPopup = null;
                super.dismiss();
                break;
        }
    }
}
