// Stand-in for the media player library's utilities (named jU0 in the copy): i clamps a value to
// a range, a is the device's SDK level.
package ndrive;

public final class jU0 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private jU0() {
    }

    public static long i(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
