/*
 * Yields boxed Long values from start toward end, moving by step on each call, and stops after
 * returning end itself. A range that is already past end in the step's direction is empty from the
 * start.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public boolean hasNext;

    public long next;
    public final long end;
    public final long step;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        // A positive step means empty when start > end; a zero or negative step means empty when
        // start < end. An empty iterator parks next at end, so next() throws at once.
        if (step <= 0 ? start < end : start > end) {
            z = false;
        }
        this.hasNext = z;
        this.next = z ? start : end;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        long value = this.next;
        if (value == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return Long.valueOf(value);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
