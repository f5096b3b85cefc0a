// Stand-in for appcompat's activity delegate internals (served, but not public there): the window,
// its panel states and whether it has an action bar or is destroyed; closing a panel only tells the
// window callback.
package ndrive;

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
}
