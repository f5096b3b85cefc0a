// Stand-in for appcompat's sub-menu internals: the item a sub-menu opens from.
package ndrive;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class PopupConfig {
    public MenuItemImpl item;
}
