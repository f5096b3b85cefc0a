package ndrive;

import android.animation.ValueAnimator;

import com.sysator.ui.common.NCircularProgress;

/** Moves the circular progress to each animated value and redraws it. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NCircularProgress view;

    public ProgressUpdateListener(NCircularProgress view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.progress = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
