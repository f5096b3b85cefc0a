/*
 * Toggles the details panel on each single tap, animating it to the opposite of the fragment's
 * current detailsShown state.
 */
package com.sysator.automotive.ui.details;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DetailsGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final AutomotiveDetailsFragment fragment;

    public DetailsGestureListener(final AutomotiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent e) {
        fragment.animateDetails(!fragment.detailsShown, true);
        // Returning true marks the tap as consumed.
        return true;
    }
}
