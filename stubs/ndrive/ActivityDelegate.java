// Stand-in for appcompat's activity delegate internals (served, but not public there): the window
// whose callback hears of opened menus; closing a panel menu does nothing here.
package ndrive;

import android.view.Window;

public final class ActivityDelegate {
    public final Window window;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    public void closeMenu(Object menu) {
    }
}
