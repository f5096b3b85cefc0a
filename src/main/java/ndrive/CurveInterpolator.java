/*
 * Picks one Android interpolator by kind when built and passes every getInterpolation call
 * straight to it, so the input and output ranges are that curve's own.
 */
package ndrive;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * One of the shared animation curves, picked by kind: 0 accelerate, 1 fast-out-slow-in, 2 overshoot.
 */
public final class CurveInterpolator implements Interpolator {
    public final int kind;
    public final Interpolator curve;

    public CurveInterpolator(int kind) {
        this.kind = kind;
        // Any kind other than 0 or 1, such as 5 or -1, gets the overshoot curve; curve is final,
        // so the choice lasts for the object's life.
        this.curve = kind == 0 ? new AccelerateInterpolator() : kind == 1 ? new FastOutSlowInInterpolator() : new OvershootInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
