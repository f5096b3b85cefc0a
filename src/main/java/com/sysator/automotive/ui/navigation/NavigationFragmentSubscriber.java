package com.sysator.automotive.ui.navigation;

import android.view.View;

import ndrive.Acceptor;

/**
 * Views of the car navigation screen following its streams, by kind: 0 the waiting-for-GPS view,
 * 1 the top and bottom overlays (hidden in full screen), 2 the compass needle (map rotation).
 */
public final class NavigationFragmentSubscriber implements Acceptor {
    public final AutomotiveNavigationFragment fragment;
    public final int kind;

    public NavigationFragmentSubscriber(AutomotiveNavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                fragment.waitingForGpsView.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                return;
            case 1: {
                int visibility = (Boolean) value ? View.VISIBLE : View.GONE;
                fragment.topContainer.setVisibility(visibility);
                fragment.bottomBarContainer.setVisibility(visibility);
                return;
            }
            default:
                fragment.compassButton.setDirection(((Number) value).floatValue());
        }
    }
}
