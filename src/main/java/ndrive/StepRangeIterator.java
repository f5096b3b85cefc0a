/*
 * Yields first, first+step and so on until finalElement, relying on StepRange having computed last
 * as a value the walk reaches exactly. For an empty range, hasNext starts false and next is set to
 * last.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a StepRange; hasNext is kept as a field, callers read it directly.
 */
public final class StepRangeIterator implements Iterator<Integer> {
    public final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public StepRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        int value = next;
        // Equality, not a bound check, ends the walk: from 1 to 7 with step 3 it yields 1, 4 and
        // 7, and the call after that throws.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
