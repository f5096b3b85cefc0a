/*
 * Thread-safe pool that hands out PoolItem objects from a growable array and lets released items
 * wake suspended coroutines. acquire and release share items, nextIndex and inUseCount under the
 * pool's own lock. Subclasses supply new items and the first array.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Arrays;

public abstract class ObjectPool {

    public PoolItem[] items;
    public int nextIndex;
    public int inUseCount;

    public abstract PoolItem createItem();

    /**
     * Must return an array with at least one slot: an empty array stays empty when doubled, and
     * the scan in acquire would index past it.
     */
    public abstract PoolItem[] createItemArray();

    public final PoolItem acquire() {
        PoolItem item;
        synchronized (this) {
            PoolItem[] arr = items;
            if (arr == null) {
                arr = createItemArray();
                items = arr;
            } else if (inUseCount >= arr.length) {
                // When every slot is in use the array doubles; for example, 4 held items in length
                // 4 becomes length 8 with slots 4 to 7 empty.
                arr = Arrays.copyOf(arr, arr.length * 2);
                items = arr;
            }

            int index = nextIndex;
            boolean done;
            // Round-robin scan from nextIndex, wrapping to 0, that fills empty slots with new
            // items until one accepts the allocation.
            do {
                item = arr[index];
                if (item == null) {
                    item = createItem();
                    arr[index] = item;
                }
                index++;
                if (index >= arr.length) index = 0;
                done = item.tryAllocate(this);
            } while (!done);

            nextIndex = index;
            inUseCount++;
        }

        return item;
    }

    public final void release(PoolItem item) {
        Continuation[] continuations;
        synchronized (this) {
            int n = --inUseCount;
            // Once nothing is in use, scanning restarts from slot 0.
            if (n == 0) {
                nextIndex = 0;
            }
            continuations = item.free(this);
        }

        // Continuations are resumed after the lock is released, so resumed code can call back into
        // the pool without the pool's monitor being held.
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
