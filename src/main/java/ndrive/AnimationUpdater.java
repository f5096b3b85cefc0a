/*
 * Applies each frame of a ValueAnimator to the view held by a TransientBar, and mode picks the
 * property. Mode 0 sets alpha from a Float, mode 1 sets both scale axes to one Float, and any
 * other mode sets vertical translation from an Integer. The animator's value type must match the
 * mode, or the cast in the update throws ClassCastException.
 */
package ndrive;

import android.animation.ValueAnimator;
import android.os.Handler;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TransientBar target;

    /**
     * The byte argument is never read; mode is stored exactly as passed.
     */
    public AnimationUpdater(TransientBar familyViewHolder, int mode, byte ignored) {
        this.mode = mode;
        this.target = familyViewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TransientBar familyViewHolder = this.target;
        switch (this.mode) {
            case 0:
                familyViewHolder.view.setAlpha((Float) valueAnimator.getAnimatedValue());
                break;
            case 1:
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                familyViewHolder.view.setScaleX(floatValue);
                familyViewHolder.view.setScaleY(floatValue);
                break;
            default:
                // The unboxing cast needs an Integer-valued animator; a float animator would throw
                // here.
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                Handler handler = TransientBar.handler;
                familyViewHolder.view.setTranslationY(intValue);
                break;
        }
    }

    /**
     * The mode argument is not used: this constructor always stores 2, so the listener drives
     * translation.
     */
    public AnimationUpdater(TransientBar familyViewHolder, int mode) {
        this.mode = 2;
        this.target = familyViewHolder;
    }
}
