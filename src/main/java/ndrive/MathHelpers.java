package ndrive;

/** Small arithmetic steps of the multi-limb number code in BranchUtils. */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** a * b + c + d, with the product taken in 64 bits. */
    public static long multiplyAdd(int a, int b, long c, long d) {
        return (long) a * b + c + d;
    }
}
