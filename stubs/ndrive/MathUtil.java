// Stand-in for the protobuf-lite runtime's arithmetic helper as LongArrayList grows its array.
package ndrive;

public final class MathUtil {
    private MathUtil() {
    }

    /** value * multiplier / divisor + addend. */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }
}
