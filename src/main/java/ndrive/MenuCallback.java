package ndrive;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A window's options menu: appcompat's menu, with the listener told when its popup is dismissed.
 */
public class MenuCallback extends MenuBuilder {
    public MenuListener listener;

    public MenuCallback(Context context) {
        super(context);
    }

    @Override
    public MenuCallback getRootMenu() {
        return this;
    }

    public void suspendUpdates() {
        stopDispatchingItemsChanged();
    }

    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
