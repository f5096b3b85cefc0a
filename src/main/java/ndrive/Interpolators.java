/*
 * Shared animation interpolator instances, one per curve, plus a float interpolation helper.
 */
package ndrive;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * The CurveInterpolator modes 0, 1 and 2 select different curves for the three shared
     * instances.
     */
    public static final CurveInterpolator fastOutSlowIn = new CurveInterpolator(1);
    public static final CurveInterpolator accelerateInterpolator = new CurveInterpolator(0);
    public static final CurveInterpolator overshootInterpolator = new CurveInterpolator(2);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Passes start twice, as the second and fourth terms, with end first; keep this argument order
     * when changing it.
     */
    public static float lerp(float start, float end, float fraction) {
        return FragmentTransactions.interpolateTerms(end, start, fraction, start);
    }
}
