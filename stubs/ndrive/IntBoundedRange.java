// Stand-in for the Kotlin standard library's int range (first to end, both included) as its copied
// code builds it.
package ndrive;

public final class IntBoundedRange extends IntStepRange {
    public IntBoundedRange(int first, int end, int step) {
        super(first, end, step);
    }
}
