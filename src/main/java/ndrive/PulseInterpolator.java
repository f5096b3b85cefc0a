package ndrive;

import android.view.animation.Interpolator;

/**
 * Rises from 0 to 1 over the first half of a cycle and falls back over the second half, so a
 * repeating alpha animation glows in and out without a jump.
 */
public final class PulseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(Math.PI * input);
    }
}
