/*
 * Receives animation progress for the lanes container and applies it. It saves the progress on the
 * fragment, sets visibility, and moves the container up by a share of its height. At 0 it can also
 * drop the lane views.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;

import ndrive.ProgressListener;
import ndrive.SharedHelpers;

public final class LanesSlideListener implements ProgressListener {
    public final AutomotiveLanesFragment lanesFragment;
    public final boolean keepViewsWhenHidden;

    public LanesSlideListener(final AutomotiveLanesFragment lanesFragment, final boolean keepViewsWhenHidden) {
        this.lanesFragment = lanesFragment;
        this.keepViewsWhenHidden = keepViewsWhenHidden;
    }

    @Override public final void onProgress(final float progress) {
        // Storing the progress lets later animations, such as the one in LanesPreDrawListener,
        // start from the current position.
        lanesFragment.lanesShownPercentage = progress;
        // Any progress of 0 or below makes the container invisible. Every positive value makes it
        // visible.
        lanesFragment.lanesContainer.setVisibility(progress <= 0 ? View.INVISIBLE : View.VISIBLE);
        // At progress 1 the first argument is 0, and at progress 0 it is 1. Either way it is
        // paired with the negative container height, so the offset points upward.
        lanesFragment.lanesContainer.setTranslationY(SharedHelpers.scaleToInt(1.0F - progress, -lanesFragment.lanesContainer.getHeight()));

        // Views are removed only when fully hidden, and only when keepViewsWhenHidden is false.
        if (progress <= 0 && !keepViewsWhenHidden) {
            lanesFragment.lanesContainer.removeAllViews();
        }
    }
}
