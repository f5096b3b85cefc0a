package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * The C-ITS store's functions over the positions it is fed (CitsSetupLambda kind 3), kind picking
 * which: 22 takes a location fix to its position; 23 adds a cell to the list of cells seen, each
 * once, in the order first seen. Made over a function (the favourites' search, RepositoryQueryFunction,
 * kinds 0 and 1 telling its two stages apart), apply is that function.
 */
public final class StreamFunction implements Reducer, Mapper {
    public final int kind;
    public final Reducer function;

    public StreamFunction(int kind) {
        this(null, kind);
    }

    public StreamFunction(Object function, int kind) {
        this.function = (Reducer) function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (function != null) {
            return function.apply(value);
        }
        LocationFix fix = (LocationFix) value;
        return new AddressText(fix.longitude, fix.latitude);
    }

    @Override
    public final Object combine(Object first, Object second) {
        List seen = (List) first;
        if (seen.contains(second)) {
            return seen;
        }
        List cells = new ArrayList(seen);
        cells.add(second);
        return cells;
    }
}
