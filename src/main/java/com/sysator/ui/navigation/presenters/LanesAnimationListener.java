package com.sysator.ui.navigation.presenters;

import android.view.View;

import ndrive.NavigationListener;
import ndrive.ProgressListener;
import ndrive.SharedHelpers;

/**
 * Slides the lanes row in (show) or out by the animation's progress; once the row has fully come
 * or gone, the navigation screen moves its warning with it. A row slid out drops its lane views.
 */
public final class LanesAnimationListener implements ProgressListener {
    public final LanesFragment lanesFragment;
    public final boolean show;

    public LanesAnimationListener(LanesFragment lanesFragment, boolean show) {
        this.lanesFragment = lanesFragment;
        this.show = show;
    }

    @Override
    public final void onProgress(float progress) {
        // Stored so a later animation can start from the current position.
        lanesFragment.lanesShownPercentage = progress;
        lanesFragment.lanesContainer.setVisibility(progress <= 0 ? View.INVISIBLE : View.VISIBLE);
        lanesFragment.lanesContainer.setTranslationY(SharedHelpers.scaleToInt(1.0F - progress, -lanesFragment.lanesContainer.getHeight()));
        if (progress <= 0 && !show) {
            lanesFragment.lanesContainer.removeAllViews();
        }
        if (progress == (show ? 1.0F : 0.0F) && lanesFragment.getParentFragment() instanceof NavigationListener) {
            ((NavigationListener) lanesFragment.getParentFragment()).animateWarningPosition(show);
        }
    }
}
