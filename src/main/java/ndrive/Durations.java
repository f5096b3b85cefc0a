package ndrive;

/**
 * Checks on Kotlin durations as the code holds them (their raw long value: the amount shifted
 * left by one, the low bit naming the unit, so the sign is the amount's sign).
 */
public final class Durations {
    private Durations() {
    }

    /** Whether the duration is longer than zero. */
    public static boolean isPositive(long duration) {
        return duration > 0L;
    }
}
