/*
 * On each animation frame, scales the button's download icon evenly on both axes to the animator's
 * current value.
 */
package com.sysator.ui.common.views;

import android.animation.ValueAnimator;

public final class DownloadIconScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final NCircularProgressButton button;

    public DownloadIconScaleListener(NCircularProgressButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator a) {
        final NCircularProgressButton button = this.button;
        // The animated value is cast to Float, so the animator must be float-valued; a null value
        // leaves the scale as it was.
        final Float value = (Float)a.getAnimatedValue();
        if (value != null) {
            button.downloadIconIv.setScaleX(value.floatValue());
            button.downloadIconIv.setScaleY(value.floatValue());
        }
    }
}
