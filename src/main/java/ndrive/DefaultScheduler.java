package ndrive;

import landeto.cits.sdk.core.model.response.StaticSpeedLimit;

/** Stateless stream steps (mappers, predicates, combiners) of the services, picked by kind. */
public final class DefaultScheduler implements Reducer, Predicate, Supplier2, Mapper, Mapper2 {
    public final int kind;

    public DefaultScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final boolean test(Object value) {
        if (kind == 20) {
            // The scan's seed pair (no list before it) is dropped.
            return ((Pair2) value).first != null;
        }
        if (kind == 13) {
            // Only the static speed limits among the active events, which the next step casts to.
            return value instanceof StaticSpeedLimit;
        }
        return value != null;
    }

    /** Kind 27: the latest values of several settings, in source order. */
    @Override
    public final Object call(Object[] values) {
        return java.util.Arrays.asList(values.clone());
    }

    @Override
    public final Object combine(Object first, Object second) {
        if (kind == 19) {
            // Kind 19: the list before (the second of the pair so far) and the new one.
            return new Pair2(((Pair2) first).second, second);
        }
        if (kind == 23) {
            // Kind 23: the C-ITS items; the settings beside them only make the items pass again.
            return first;
        }
        return new Pair2(first, second);
    }
}
