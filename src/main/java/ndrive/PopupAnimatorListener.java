package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

/** Runs onEnd once a popup's fade has finished, then leaves the animator free of this listener. */
public final class PopupAnimatorListener extends AnimatorListenerAdapter {
    public final Runnable onEnd;
    public final ViewPropertyAnimator animation;

    public PopupAnimatorListener(Runnable onEnd, ViewPropertyAnimator animation) {
        this.onEnd = onEnd;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        onEnd.run();
    }
}
