// Stand-in for the media player library's utilities (named jU0 in the copy): i clamps a value to
// a range.
package ndrive;

public final class jU0 {
    private jU0() {
    }

    public static long i(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
