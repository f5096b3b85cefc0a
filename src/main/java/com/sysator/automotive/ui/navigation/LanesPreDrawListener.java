/*
 * Runs once, just before the lanes container is next drawn. It removes itself, then hides the
 * lanes when the last lane sticks out past the parent's right edge.
 */
package com.sysator.automotive.ui.navigation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import ndrive.AnimationUtils2;

public final class LanesPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AutomotiveLanesFragment lanesFragment;

    public LanesPreDrawListener(final AutomotiveLanesFragment lanesFragment) {
        this.lanesFragment = lanesFragment;
    }

    @Override public final boolean onPreDraw() {
        // If the container is gone, the draw goes ahead and the listener stays registered for a
        // later pass.
        if (lanesFragment.lanesContainer == null) {
            return true;
        }

        // Removed before the check, so it runs once per registration.
        lanesFragment.lanesContainer.getViewTreeObserver().removeOnPreDrawListener(this);

        // With no children, the index is -1 and getChildAt returns null, so the check below is
        // skipped.
        final View lastChild = lanesFragment.lanesContainer.getChildAt(lanesFragment.lanesContainer.getChildCount() - 1);
        final ViewGroup parent = (ViewGroup) lanesFragment.lanesContainer.getParent();
        if (lastChild != null && parent != null) {
            final Rect childRect = new Rect();
            parent.getDrawingRect(childRect);
            // Hide the lanes when the last lane does not fit in the parent
            if (childRect.right < lastChild.getX() + lastChild.getWidth()) {
                // The hide animation starts from the current shown percentage. Its slide listener
                // is created with false, so the lane views are removed once fully hidden.
                AnimationUtils2.animateVisibility(false, lanesFragment.lanesShownPercentage, lanesFragment, new LanesSlideListener(lanesFragment, false));
            }
        }
        return true;
    }
}
