/*
 * Unbounded queue for one producer thread and one consumer thread, built from fixed-size arrays
 * chained together. Each side keeps its own array reference and an AtomicLong index published with
 * lazySet. When the producer runs out of room it allocates a new array of the same length, stores
 * it in the old array's last slot and writes resizeMarker at the current offset; the consumer
 * follows that link when it meets the marker. A null slot means empty, so elements must be
 * non-null, and every Queue method other than offer, poll, peek, size, isEmpty and clear throws
 * UnsupportedOperationException.
 */
package ndrive;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import rx.internal.util.unsafe.Pow2;

public final class GrowableSpscQueue implements Queue {
    public final AtomicLong producerIndex;
    public final int mask;
    public final int lookahead;
    public final AtomicLong consumerIndex;
    public final int consumerMask;
    public AtomicReferenceArray buffer;
    public AtomicReferenceArray consumerBuffer;
    /**
     * Producer indices below this may be written without checking the slot first.
     */
    public long producerLimit;
    // Stored in a slot whose element was written to the next buffer instead
    public static final Object resizeMarker;
    public static final int lookaheadStep;

    /**
     * Capacity 10 rounds to 16, giving arrays of 17 slots, mask 15, lookahead 4 with the default
     * step, and a first producerLimit of 14.
     */
    public GrowableSpscQueue(int capacity) {
        super();
        int capacityPow = Pow2.roundToPowerOfTwo(capacity);
        // One extra slot holds the link to the next buffer
        AtomicReferenceArray buffer = new AtomicReferenceArray(capacityPow + 1);
        this.buffer = buffer;
        this.mask = capacityPow - 1;
        this.lookahead = Math.min(capacityPow / 4, GrowableSpscQueue.lookaheadStep);
        this.consumerBuffer = buffer;
        this.consumerMask = this.mask;
        this.producerLimit = (long)(capacityPow - 2);
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
    }

    public void offerPair(Object value1, Object value2) {
        AtomicReferenceArray buffer = this.buffer;
        AtomicLong producerIndex = this.producerIndex;
        long currIndex = producerIndex.get();
        int mask = this.mask;
        int offset = ((int)currIndex) & mask;
        long pairIndex = currIndex + 2;
        // Only the slot two ahead is checked; value2 is stored before value1, so a consumer that
        // sees value1 already finds value2 in place.
        if(buffer.get(((int)pairIndex) & mask) == null) {
            buffer.lazySet(offset + 1, value2);
            buffer.lazySet(offset, value1);
            producerIndex.lazySet(pairIndex);
            return;
        }
        AtomicReferenceArray buffer22 = new AtomicReferenceArray(buffer.length());
        this.buffer = buffer22;
        buffer22.lazySet(offset + 1, value2);
        buffer22.lazySet(offset, value1);
        // The link is stored before the marker, so a consumer that reads the marker finds the next
        // array.
        buffer.lazySet(buffer.length() - 1, buffer22);
        buffer.lazySet(offset, GrowableSpscQueue.resizeMarker);
        producerIndex.lazySet(pairIndex);
    }

    public boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        // Consumer side only; keeps looping while the producer index is ahead, even when the slot
        // is not yet visible to poll.
        while(this.poll() != null || !this.isEmpty()) {
        }
    }

    public boolean contains(Object o) {
        throw new UnsupportedOperationException();
    }

    public boolean containsAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public Object element() {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    public boolean offer(Object value) {
        AtomicReferenceArray buffer = this.buffer;
        AtomicLong producerIndex = this.producerIndex;
        long currIndex = producerIndex.get();
        int mask = this.mask;
        int offset = ((int)currIndex) & mask;
        if(currIndex < this.producerLimit) {
            buffer.lazySet(offset, value);
            producerIndex.lazySet(currIndex + 1);
            return true;
        }

        // With lookahead 4 at index 14 of a 16-slot array, a free slot 2 means slots 14 to 17 were
        // already drained in order. The limit then moves to 17, so the offers at 15 and 16 take
        // the fast path.
        long lookAheadElementIndex = ((long)this.lookahead) + currIndex;
        if(buffer.get(((int)lookAheadElementIndex) & mask) == null) {
            this.producerLimit = lookAheadElementIndex - 1;
            buffer.lazySet(offset, value);
            producerIndex.lazySet(currIndex + 1);
            return true;
        }

        // Without a free lookahead slot, the value still goes in if the next slot is empty; the
        // limit stays unchanged, so the next offer repeats these checks.
        long lookbackElementIndex = currIndex + 1;
        if(buffer.get(((int)lookbackElementIndex) & mask) == null) {
            buffer.lazySet(offset, value);
            producerIndex.lazySet(lookbackElementIndex);
            return true;
        }

        // Both checked slots are occupied, so a same-length array takes over, with room for mask -
        // 1 more indices before its limit.
        AtomicReferenceArray buffer2 = new AtomicReferenceArray(buffer.length());
        this.buffer = buffer2;
        this.producerLimit = currIndex + mask - 1;
        buffer2.lazySet(offset, value);
        buffer.lazySet(buffer.length() - 1, buffer2);
        buffer.lazySet(offset, GrowableSpscQueue.resizeMarker);
        producerIndex.lazySet(lookbackElementIndex);
        return true;
    }

    /**
     * Consumer side only: on a marker it moves consumerBuffer to the linked array, so a later poll
     * reads there, and nothing is removed here.
     */
    public Object peek() {
        Object obj2;
        AtomicReferenceArray buffer = this.consumerBuffer;
        int offset = ((int)this.consumerIndex.get()) & this.consumerMask;
        Object o = buffer.get(offset);
        if(o == GrowableSpscQueue.resizeMarker) {
            AtomicReferenceArray buffer2 = (AtomicReferenceArray)buffer.get(buffer.length() - 1);
            this.consumerBuffer = buffer2;
            obj2 = buffer2.get(offset);
        }
        else {
            obj2 = o;
        }

        return obj2;
    }

    public Object poll() {
        AtomicReferenceArray buffer = this.consumerBuffer;
        AtomicLong consumerIndex = this.consumerIndex;
        long currIndex = consumerIndex.get();
        int offset = ((int)currIndex) & this.consumerMask;
        Object value = buffer.get(offset);
        boolean filled = true;
        // filled is true when the slot holds resizeMarker rather than a value.
        if(value == GrowableSpscQueue.resizeMarker) {
        }
        else {
            filled = false;
        }

        if(value != null && !filled) {
            // The slot is cleared before the index advances, so the producer's null checks see it
            // as free.
            buffer.lazySet(offset, null);
            consumerIndex.lazySet(currIndex + 1);
            return value;
        }

        if(filled) {
            AtomicReferenceArray buffer2 = (AtomicReferenceArray)buffer.get(buffer.length() - 1);
            this.consumerBuffer = buffer2;
            Object value2 = buffer2.get(offset);
            if(value2 != null) {
                buffer2.lazySet(offset, null);
                consumerIndex.lazySet(currIndex + 1);
                return value2;
            }

            return null;
        }

        return null;
    }

    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    public boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        long after;
        AtomicLong consumerIndex = this.consumerIndex;
        long currIndex;
        // Retry until the consumer index is stable around the producer read
        for(currIndex = consumerIndex.get(); true; currIndex = after) {
            long index = this.producerIndex.get();
            after = consumerIndex.get();
            if(currIndex == after) {
                return ((int)(index - after));
            }
        }
    }

    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    public Object remove() {
        throw new UnsupportedOperationException();
    }

    public Object[] toArray(Object[] a) {
        throw new UnsupportedOperationException();
    }

    static {
        // The lookahead cap can be set through an Integer system property, default 4096;
        // resizeMarker is compared by identity only.
        lookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
        resizeMarker = new Object();
    }
}
