/*
 * Opens the more options screen when the hardware menu key is released, as long as the navigation
 * fragment is on top of its fragment stack.
 */
package com.sysator.automotive.ui.navigation;

import android.view.KeyEvent;
import android.view.View;

import ndrive.FragmentManagerWrapper;

public final class MenuKeyListener implements View.OnKeyListener {
    public final AutomotiveNavigationFragment fragment;

    public MenuKeyListener(AutomotiveNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        AutomotiveNavigationFragment fragment = this.fragment;
        switch (keyCode) {
            // menu key released opens the more options screen
            case KeyEvent.KEYCODE_MENU:
                // A menu key-down, or any menu event while the GPS popup shows, falls through to
                // default and returns false, so the event is not consumed.
                if (event.getAction() == KeyEvent.ACTION_UP && !fragment.gpsPopupShowing) {
                    if (((FragmentManagerWrapper) fragment.fragmentStack).isOnTop(fragment)) {
                        fragment.navigateTo(null, AutomotiveMoreOptionsFragment.class);
                    }
                    // Returns true even when the fragment is not on top, consuming the key-up
                    // without navigating.
                    return true;
                }
            default:
                return false;
        }
    }
}
