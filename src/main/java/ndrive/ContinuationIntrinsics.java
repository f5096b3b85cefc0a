package ndrive;

public final class ContinuationIntrinsics {
    private ContinuationIntrinsics() {
    }

    /** Returns radix when it is one Character.digit accepts (2 to 36), else throws. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
