package ndrive;


public final class ContinuationIntrinsics {
    private ContinuationIntrinsics() {
    }

    /** Returns radix when it is one Character.digit accepts (2 to 36), else throws. */
    /** A new unlocked mutex. */
    public static kotlinx.coroutines.sync.Mutex createMutex() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The nearest int, halves up: 2.5 gives 3. NaN has none and throws. */
    public static int roundDouble(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
