// Stand-in for appcompat's cascading menu popup (served, but package-private there): the handler
// its hover callbacks are posted to and the menus it shows.
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();
}
