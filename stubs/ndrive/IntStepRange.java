// Stand-in for the Kotlin standard library's int progression as its copied code reads it (fields,
// not kotlin.ranges.IntProgression's getters): first, last (the last value actually reached) and step.
package ndrive;

public class IntStepRange {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, end, step);
        this.step = step;
    }
}
