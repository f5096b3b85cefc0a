package ndrive;

import android.animation.ValueAnimator;

import androidx.fragment.app.Fragment;

/**
 * Shows and hides the screens' panels: a panel's shown share runs from its current value to 1
 * (show) or 0 (hide), and each step goes to the panel's listener while the screen has its view.
 */
public abstract class AnimationUtils2 {
    /** The ads graph's fade interpolator provider (AdsSdkComponent); which interpolator is told nowhere. */
    public static final Supplier fadeInterpolator = new UntoldProvider("AnimationUtils2.fadeInterpolator");

    public static final long DEFAULT_DURATION = 300L;

    protected AnimationUtils2() {
    }

    /** A new instance of the type a subclass builds (ReflectiveFactory2: by its constructor or factory method). */
    public abstract Object create();

    public static void animateVisibility(boolean show, float from, Fragment fragment, ProgressListener listener) {
        animateVisibility(show, from, fragment, DEFAULT_DURATION, listener);
    }

    public static void animateVisibility(boolean show, float from, Fragment fragment, long duration, ProgressListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, show ? 1.0F : 0.0F);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            if (fragment.getView() != null) {
                listener.onProgress((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
