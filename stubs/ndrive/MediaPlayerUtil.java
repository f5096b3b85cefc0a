// Stand-in for the media player library's utilities: constrainValue clamps a value to a range.
package ndrive;

public final class MediaPlayerUtil {
    private MediaPlayerUtil() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
