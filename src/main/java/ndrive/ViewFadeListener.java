/*
 * Animator listener for a single view, with two behaviours chosen by the constructor. In mode 0,
 * restoreOnEnd holds the direction: true makes the view visible at start, and false hides it at
 * end. In mode 1, the same field records whether onAnimationStart put the view on a hardware
 * layer. onAnimationEnd then resets alpha to 1 and removes only a layer it added itself.
 */
package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewFadeListener extends AnimatorListenerAdapter {

    // 0: toggles visibility; 1: restores alpha and the hardware layer
    public final int mode;
    public final View target;
    public boolean restoreOnEnd;

    public ViewFadeListener(View target, boolean fade) {
        this.mode = 0;
        this.restoreOnEnd = fade;
        this.target = target;
    }

    public ViewFadeListener(View target) {
        this.mode = 1;
        this.restoreOnEnd = false;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                if (!restoreOnEnd) {
                    target.setVisibility(View.INVISIBLE);
                }
                return;
            }

            default: {
                DisplayUtils impl = ViewCompat2.IMPL;
                View view = target;
                impl.setAlpha(view, 1.0f);

                if (restoreOnEnd) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0: {
                View view = target;
                if (restoreOnEnd) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }

            default: {
                View view = target;
                WeakHashMap cache = ViewLayerCache.viewMap;
                // Cleared on every start, so a reused listener never removes a layer that was
                // there before the animation.
                restoreOnEnd = false;
                if (ViewStateHelper.isAttached(view)) {
                    // Layer type 0 is LAYER_TYPE_NONE. A view that already has a layer, or is
                    // detached, is left unchanged.
                    if (view.getLayerType() == 0) {
                        restoreOnEnd = true;
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        return;
                    }
                }
                return;
            }
        }
    }
}
