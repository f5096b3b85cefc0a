// Stand-in for the media player library's util: the platform version and conversions between
// microseconds and milliseconds that keep the unset and end-of-source markers as they are.
package ndrive;

import android.os.Build;

public final class TimeUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000;
    }
}
