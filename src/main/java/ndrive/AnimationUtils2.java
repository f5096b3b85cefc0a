package ndrive;

import android.animation.ValueAnimator;

import androidx.fragment.app.Fragment;

/** Animations of the navigation and route planner screens' panels. */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /**
     * Animates the bottom bar's shown share from its current value to 1 (shown) or 0 (hidden) in
     * 300 ms, handing each step to callback.
     */
    public static void animateBottomBar(boolean visible, float from, Fragment fragment, ValueAnimator.AnimatorUpdateListener callback) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, visible ? 1.0F : 0.0F);
        animator.setDuration(300);
        animator.addUpdateListener(callback);
        animator.start();
    }

    /**
     * Animates the roadbook from its current progress to 1 (open) or 0 (closed) over duration ms,
     * handing each step to callback.
     */
    public static void animateRoadbook(boolean visible, float from, Fragment fragment, long duration, ValueAnimator.AnimatorUpdateListener callback) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, visible ? 1.0F : 0.0F);
        animator.setDuration(duration);
        animator.addUpdateListener(callback);
        animator.start();
    }
}
