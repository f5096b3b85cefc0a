package ndrive;

import android.app.Activity;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The side drawer of the main activity. Top screens lock it closed; screens with a menu button
 * unlock it and mark themselves as the selected entry.
 */
public final class DrawerController {
    /** Gravity.START */
    public static final int START = 8388611;

    public NavigationDrawerLayout drawerLayout;
    public Class selectedFragmentClass;
    public boolean open;
    public final StateSubject selection = StateSubject.create(null, false);

    /** Tells the drawer's listeners which screen is selected now. */
    public final void refresh() {
        if (selectedFragmentClass != null) {
            selection.onNext(selectedFragmentClass);
        }
    }

    /** After (re)creation or a configuration change: the layout's state is taken over and shown again. */
    public final void update(Activity activity) {
        if (drawerLayout == null) {
            drawerLayout = (NavigationDrawerLayout) activity.findViewById(com.kartatech.karta.gps.fr.R.id.drawer_layout);
        }
        open = drawerLayout != null && drawerLayout.isDrawerOpen(START);
        refresh();
    }

    /** Opens the drawer, or closes it when open; a locked drawer stays as it is. */
    public final void toggle() {
        if (drawerLayout == null || drawerLayout.getDrawerLockMode(START) != DrawerLayout.LOCK_MODE_UNLOCKED) {
            return;
        }
        if (drawerLayout.isDrawerOpen(START)) {
            drawerLayout.closeDrawer(START);
        } else {
            drawerLayout.openDrawer(START);
        }
    }
}
