package com.sysator.ui.navigation.presenters;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import ndrive.AnimationUtils2;

/**
 * Checks once, before drawing, whether the last lane overflows the row's parent, and slides the
 * lanes away if it does.
 */
public final class LanesPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LanesFragment lanesFragment;

    public LanesPreDrawListener(LanesFragment lanesFragment) {
        this.lanesFragment = lanesFragment;
    }

    @Override
    public final boolean onPreDraw() {
        if (lanesFragment.lanesContainer == null) {
            return true;
        }
        // Removed before the check, so it fires only once per registration.
        lanesFragment.lanesContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        View lastChild = lanesFragment.lanesContainer.getChildAt(lanesFragment.lanesContainer.getChildCount() - 1);
        ViewGroup parent = (ViewGroup) lanesFragment.lanesContainer.getParent();
        if (lastChild != null && parent != null) {
            Rect parentRect = new Rect();
            parent.getDrawingRect(parentRect);
            if (parentRect.right < lastChild.getX() + lastChild.getWidth()) {
                AnimationUtils2.animateVisibility(false, lanesFragment.lanesShownPercentage, lanesFragment, new LanesAnimationListener(lanesFragment, false));
            }
        }
        return true;
    }
}
