/*
 * Closes or refreshes a dropdown popup as soon as the user starts dragging its list.
 */
package ndrive;

import android.os.Handler;
import android.widget.AbsListView;

public final class DropdownScrollListener implements AbsListView.OnScrollListener {
    public final DropdownPopup popup;

    public DropdownScrollListener(DropdownPopup listPopupWindow) {
        this.popup = listPopupWindow;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // State 1 is AbsListView's touch-scroll state and mode 2 is PopupWindow's
        // input-method-not-needed mode. The popup must also have content.
        if (i == 1 && this.popup.popupWindow.getInputMethodMode() != 2 && this.popup.popupWindow.getContentView() != null) {
            Handler handler = this.popup.handler;
            PopupRunnable q = this.popup.pendingRunnable;
            // The pending runnable is removed from the handler before being run directly, so it
            // does not run a second time later.
            handler.removeCallbacks(q);
            q.run();
        }
    }
}
