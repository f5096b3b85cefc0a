// Stand-in for the media player library's utilities: constrainValue clamps a value to a range,
// SDK_INT is the device's SDK level.
package ndrive;

public final class MediaPlayerUtil {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    private MediaPlayerUtil() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
