package ndrive;

/** Told when a menu closes and when a sub-menu is about to open (returns whether it handled that). */
public interface MenuCloseCallback {
    void onCloseMenu(MenuCallback menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuCallback menu);
}
