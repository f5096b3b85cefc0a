/*
 * Iterates chars from a first char toward a last one by a fixed step and returns each as a boxed
 * Character. The range is empty when the step points away from the last char. Iteration ends when
 * the current value equals the last value.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, CollectionMarker {

    public boolean hasMore;
    public final int last;
    public int next;
    public final int step;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // A positive step needs first <= last, and a zero or negative step needs first >= last;
        // e.g. 'a' to 'c' with step 1 yields a, b, c.
        if (step > 0 ? kotlin.jvm.internal.Intrinsics.compare(first, last) <= 0 : kotlin.jvm.internal.Intrinsics.compare(first, last) >= 0) {
            z = true;
        }
        this.hasMore = z;
        // When the range is empty, next is parked at last, so the first next() call takes the
        // last-element branch and throws.
        this.next = !z ? last : first;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.next;
        // Reaching last clears hasMore instead of advancing, so last is returned exactly once.
        if (i == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + i;
        }
        return (char) i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
