package ndrive;

import java.util.Set;

/**
 * Atomic access to a holder's two fields: its set of seen values, set once, and its remaining
 * count, counted down (AtomicFieldAccessor does it with field updaters).
 */
public abstract class FieldAccessor {
    public abstract void setSuppressedOnce(Holder target, Set set);

    public abstract int decrementCount(Holder target);
}
