/*
 * Applies navigation state values to an AutomotiveNavigationFragment, with mode choosing how obj
 * is read. Mode 0 takes a Pair3 of Booleans for the waiting-for-GPS view, and mode 1 takes a
 * Boolean that slides the navigation bars in or out. Any other mode takes a Float compass
 * direction.
 */
package com.sysator.automotive.ui.navigation;

import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;

import ndrive.Acceptor;
import ndrive.AnimationUtils2;
import ndrive.Pair3;
import android.view.View;

public final class NavigationStateConsumer implements Acceptor {
    public final int mode;
    public final AutomotiveNavigationFragment fragment;

    public NavigationStateConsumer(AutomotiveNavigationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        AutomotiveNavigationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Pair3 state = (Pair3) obj;
                boolean wasGpsOn = ((Boolean) state.first).booleanValue();
                boolean isGpsOn = ((Boolean) state.second).booleanValue();
                // The view is visible only when first is true and second is false; true/true,
                // false/false and false/true all hide it.
                fragment.waitingForGpsView.setVisibility(wasGpsOn && !isGpsOn ? View.VISIBLE : View.GONE);
                return;
            case 1:
                boolean isNavigating = ((Boolean) obj).booleanValue();
                AutomotiveBlankSpace.slideView(fragment.blankSpace.getNavigationBottomBar(), false, isNavigating);
                // Each animation gets the fraction last stored by NavigationPanelListener;
                // listener mode 0 updates the bottom bar and mode 1 the top components.
                AnimationUtils2.animateVisibility(isNavigating, fragment.navigationBottomBarPercentage, fragment, new NavigationPanelListener(fragment, 0));
                AutomotiveBlankSpace.slideView(fragment.blankSpace.getNavigationTopBar(), true, isNavigating);
                AnimationUtils2.animateVisibility(isNavigating, fragment.navigationTopComponentsPercentage, fragment, new NavigationPanelListener(fragment, 1));
                return;
            default:
                fragment.compassButton.setDirection(((Float) obj).floatValue());
                return;
        }
    }
}
