/*
 * Maps the near-by app bar's scroll offset to the header's look. The offset is turned into an
 * expansion factor from 0 to 1, which fades the header components, the blurred backdrop and the
 * collapsed overlay, and fades in and slides the toolbar title. It also keeps the fragment's
 * appBarExpanded flag in sync.
 */
package com.sysator.ui.near_by;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import ndrive.SharedHelpers;

public final class NearByOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NearByFragment fragment;

    public NearByOffsetListener(NearByFragment nearByFragment) {
        this.fragment = nearByFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        NearByFragment nearByFragment = this.fragment;
        // Offsets that arrive while the fragment has no view are ignored, because the views below
        // would not be usable.
        if (nearByFragment.getView() != null) {
            // 1 when the app bar is fully expanded, 0 when fully collapsed
            float totalScrollRange = 1.0f - (((float) Math.abs(i)) / ((float) appBarLayout.getTotalScrollRange()));
            boolean appBarExpanded = nearByFragment.appBarExpanded;
            // The flag changes only when it disagrees with the computed state, and it becomes true
            // only at offset 0, where the factor reaches 1.
            if ((totalScrollRange >= 1.0f) != appBarExpanded) {
                nearByFragment.appBarExpanded = appBarExpanded ^ true;
            }
            nearByFragment.headerComponents.setAlpha(SharedHelpers.normalizedPosition(0.4f, 1.0f, totalScrollRange));
            View backdropImageBlur = nearByFragment.backdropImageBlur;
            // Example: an offset of -150 with a scroll range of 300 gives a factor of 0.5, so the
            // blur and the overlay are at alpha 0.5.
            backdropImageBlur.setAlpha(1.0f - totalScrollRange);
            nearByFragment.collapsedOverlay.setAlpha(1.0f - totalScrollRange);
            float normalizedPosition = 1.0f - SharedHelpers.normalizedPosition(0.0f, 0.6f, totalScrollRange);
            nearByFragment.toolbarTitle.setAlpha(normalizedPosition);
            View toolbarTitle = nearByFragment.toolbarTitle;
            // lerp moves the title from -0.33 of its height at value 0 to its resting place at
            // value 1, so it slides down while it fades in.
            toolbarTitle.setTranslationY(SharedHelpers.lerp(toolbarTitle.getHeight() * -0.33f, 0.0f, normalizedPosition));
        }
    }
}
