package ndrive;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/** A toolbar whose menu is rebuilt through the window callback. */
public final class ToolbarMenuHost {
    public final Toolbar toolbar;
    public final CallbackWrapper windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, CallbackWrapper windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public final Menu getMenu() {
        return this.toolbar.getMenu();
    }
}
