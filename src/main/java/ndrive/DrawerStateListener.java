/*
 * Copies the drawer's opened and closed events into the controller's open flag, so readers of that
 * flag follow the layout between update calls. Slides and state changes are ignored.
 */
package ndrive;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** Keeps the DrawerController's open flag in step with its layout. */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final DrawerController controller;

    public DrawerStateListener(DrawerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Set only once the drawer is fully open; during a slide the flag keeps its last value.
        controller.open = true;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        controller.open = false;
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
