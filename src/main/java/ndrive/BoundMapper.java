package ndrive;

import kotlin.Pair;

/** Kind 18 binds the value to the offer it was looked up for, as a Pair (offer, value). */
public final class BoundMapper implements Reducer {
    public final Object bound;
    public final int kind;

    public BoundMapper(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return new Pair(this.bound, value);
    }
}
