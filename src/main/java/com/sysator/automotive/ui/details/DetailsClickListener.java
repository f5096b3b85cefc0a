/*
 * Handles a click on the details screen. When details are shown it collapses them with animation;
 * otherwise it dismisses the fragment.
 */
package com.sysator.automotive.ui.details;

import android.view.View;

public final class DetailsClickListener implements View.OnClickListener {

    public final AutomotiveDetailsFragment fragment;

    public DetailsClickListener(final AutomotiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.detailsShown) {
            fragment.animateDetails(false, true);
        } else {
            fragment.requestDismiss();
        }
    }
}
