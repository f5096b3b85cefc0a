/*
 * Follows the slide progress of the details panel. It moves and fades the maximized details in
 * while fading both buttons out, and flips detailsShown only at the two ends of the range.
 */
package com.sysator.automotive.ui.details;

import android.view.View;

import ndrive.ProgressListener;
import ndrive.SharedHelpers;

public final class DetailsSlideListener implements ProgressListener {

    public final AutomotiveDetailsFragment fragment;

    public DetailsSlideListener(final AutomotiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(final float percent) {
        final AutomotiveDetailsFragment f = fragment;
        f.detailsShownPercentage = percent;
        // At zero progress the panel is hidden but keeps its layout space.
        f.maximizedDetails.setVisibility(percent > 0 ? View.VISIBLE : View.INVISIBLE);
        f.maximizedDetails.setTranslationX(SharedHelpers.scaleToInt(percent, -f.maximizedDetails.getWidth()));

        f.maximizedDetails.setAlpha(SharedHelpers.normalizedPosition(0, 0.66F, percent));
        // The buttons use one minus the panel's alpha, so at every step the two alphas sum to 1.
        f.fabDetailsInfo.setAlpha(1 - SharedHelpers.normalizedPosition(0, 0.66F, percent));
        f.fabNavigateTo.setAlpha(1 - SharedHelpers.normalizedPosition(0, 0.66F, percent));

        // Between the ends the flag keeps its old value. On closing, the list is scrolled back to
        // its first item.
        if (f.detailsShown && percent <= 0) {
            f.detailsShown = false;
            f.detailsList.scrollToPosition(0);
        } else if (!f.detailsShown && percent >= 1) {
            f.detailsShown = true;
        }
    }
}
