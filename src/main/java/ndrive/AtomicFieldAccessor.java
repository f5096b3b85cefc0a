/*
 * Implements the field-access operations with atomic field updaters. The reference updater stores
 * a set into a holder at most once by compare-and-set. The integer updater decrements a holder's
 * counter atomically.
 */
package ndrive;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldAccessor extends FieldAccessor {
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicIntegerFieldUpdater countUpdater;

    public AtomicFieldAccessor(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.stateUpdater = atomicReferenceFieldUpdater;
        this.countUpdater = atomicIntegerFieldUpdater;
    }

    @Override
    public final void setSuppressedOnce(Holder target, Set set) {
        AtomicReferenceFieldUpdater updater;
        // retries only while the field is still unset
        do {
            updater = this.stateUpdater;
        } while (!updater.compareAndSet(target, null, set) && (updater.get(target) == null || updater.get(target) == null));
    }

    @Override
    public final int decrementCount(Holder holderVar) {
        // Returns the value after the decrement, so a count of 1 yields 0.
        return this.countUpdater.decrementAndGet(holderVar);
    }
}
