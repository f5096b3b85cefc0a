package ndrive;

import android.os.Build;

/** Small numeric helpers and the device's API level. */
public final class MathUtils {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MathUtils() {
    }

    /** The point a fraction f of the way from start to end, offset by base: (end - start) * f + base. */
    public static float interpolate(float end, float start, float f, float base) {
        return (end - start) * f + base;
    }

    /** A frame rate the display can show: at most 60 per second. */
    public static int normalizeRate(int rate) {
        return Math.min(rate, 60);
    }
}
