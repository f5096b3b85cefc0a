/*
 * Animates the action bar's top view in one of two directions on an ActionBarOverlayLayout. Mode 0
 * slides it back to its resting place, and every other mode slides it up out of view. Each run
 * first halts any running hide-offset animation, then stores the new animator on the layout.
 */
package androidx.appcompat.widget;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {
    public final int mode;

    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout bar,
                             int kind) {

        this.mode = kind;
        this.layout = bar;
    }

    @Override
    public final void run() {
        // Only mode 0 shows the bar; 1 and every unknown value take the hiding branch.
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout bar1 = this.layout;
                bar1.haltActionBarHideOffsetAnimations();
                bar1.mCurrentActionBarTopAnimator = bar1.mActionBarTop.animate().translationY(0.0F).setListener(bar1.mTopAnimatorListener);
                break;

            case 1:
            default:
                ActionBarOverlayLayout bar0 = this.layout;
                bar0.haltActionBarHideOffsetAnimations();
                // Moving up by the view's own height hides it, so a 56-pixel bar ends at
                // translationY -56.
                bar0.mCurrentActionBarTopAnimator = bar0.mActionBarTop.animate().translationY(-bar0.mActionBarTop.getHeight())
                        .setListener(bar0.mTopAnimatorListener);
                break;
        }
    }
}
