package ndrive;

import android.view.View;

/**
 * The action menu presenter's state that its popups and its open-overflow step share: the menu, the
 * menu view and overflow button the popups anchor to, the open popups and the pending open step.
 */
public final class MenuHost {
    public MenuCallback menu;
    public Object menuView;
    public View overflowButton;
    public Object popupCallback;
    public PopupHelper submenuPopup;
    public PopupHelper overflowPopup;
    public Object pending;
}
