/*
 * A bounded array queue in which one producer offers elements and one consumer polls them. A null
 * slot marks free space, so null elements are rejected. The producer remembers how far ahead it
 * has already seen free slots and does not probe the array again until it reaches that point.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue2 extends AtomicReferenceArray implements Queue2 {
    public static final Integer maxLookAheadStep;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public long producerLookAhead;
    public final AtomicLong producerIndex;

    static {
        maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    }

    public SpscArrayQueue2(int capacity) {
        // Capacity is rounded up to a power of two so that the mask can replace a modulo; for
        // example, 10 gives 16 slots and a mask of 15.
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        int rounded = 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        this.mask = rounded - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Taken from the requested capacity, not the rounded one, so a capacity of 10 gives a step
        // of 2.
        this.lookAheadStep = Math.min(capacity / 4, maxLookAheadStep.intValue());
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicLong atomicLong = this.producerIndex;
        long j = atomicLong.get();
        int i = this.mask;
        int i2 = ((int) j) & i;
        // A free slot one step ahead means the consumer has passed every slot before it; otherwise
        // the queue is full only if the current slot is still occupied.
        if (j >= this.producerLookAhead) {
            long j2 = this.lookAheadStep + j;
            if (get(((int) j2) & i) == null) {
                this.producerLookAhead = j2;
            } else if (get(i2) != null) {
                return false;
            }
        }
        lazySet(i2, obj);
        atomicLong.lazySet(j + 1);
        return true;
    }

    @Override
    public final Object poll() {
        AtomicLong atomicLong = this.consumerIndex;
        long j = atomicLong.get();
        int i = ((int) j) & this.mask;
        Object obj = get(i);
        if (obj == null) {
            return null;
        }
        // The consumer index advances before the slot is cleared, and the producer reuses a slot
        // only after it reads null there.
        atomicLong.lazySet(j + 1);
        lazySet(i, null);
        return obj;
    }
}
