// Stand-in for appcompat's activity delegate internals (served, but not public there): the window,
// its panel states and whether it has an action bar or is destroyed; closing a panel only tells the
// window callback.
package ndrive;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

public final class WindowDelegate {
    public final Window window;
    public ViewState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void notifyPanelClosed(int featureId, ViewState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed && menu != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(ViewState panel, boolean allMenusAreClosing) {
        panel.isVisible = false;
    }

    /** The panel state of a feature, made on first use. */
    public ViewState getPanel(int featureId) {
        if (panels == null || panels.length <= featureId) {
            ViewState[] grown = new ViewState[featureId + 1];
            if (panels != null) {
                System.arraycopy(panels, 0, grown, 0, panels.length);
            }
            panels = grown;
        }
        if (panels[featureId] == null) {
            panels[featureId] = new ViewState();
        }
        return panels[featureId];
    }

    /** A released back key closes the visible options panel; other keys are not handled here. */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            ViewState panel = getPanel(0);
            if (panel.isVisible) {
                closePanel(panel, true);
                return true;
            }
        }
        return false;
    }
}
