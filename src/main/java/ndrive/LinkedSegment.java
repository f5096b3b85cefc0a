package ndrive;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A segment of a segmented list: id orders the segments, each holds getSegmentSize() cells. A
 * segment is removed once all its cells are cleaned (onSlotCleaned) and no pointer holds it any
 * more; the tail segment is never removed.
 */
public abstract class LinkedSegment extends LinkedNode {
    private static final int POINTERS_SHIFT = 16;
    private static final AtomicIntegerFieldUpdater<LinkedSegment> CLEANED_AND_POINTERS =
            AtomicIntegerFieldUpdater.newUpdater(LinkedSegment.class, "cleanedAndPointers");

    public final long id;
    private volatile int cleanedAndPointers;

    public LinkedSegment(long id, LinkedSegment prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers = pointers << POINTERS_SHIFT;
    }

    public abstract int getSegmentSize();

    /** Cell index was interrupted (its waiter cancelled); context is the waiter's. */
    public abstract void resumeCell(int index, kotlin.coroutines.CoroutineContext context);

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointers == getSegmentSize() && !isTail();
    }

    /** One more cell is cleaned; the last one removes the segment. */
    public final void onSlotCleaned() {
        if (CLEANED_AND_POINTERS.incrementAndGet(this) == getSegmentSize() && !isTail()) {
            remove();
        }
    }
}
