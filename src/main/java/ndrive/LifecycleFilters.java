package ndrive;

/** Kind 17: passes the presenter's DESTROY event (ends the streams tied to the presenter). */
public final class LifecycleFilters implements Predicate {
    public final int kind;

    public LifecycleFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return value == LifecycleEvent.DESTROY;
    }
}
