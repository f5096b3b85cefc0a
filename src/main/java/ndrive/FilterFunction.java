package ndrive;

/**
 * Stateless predicates, mappers and combiners of the screens' streams, picked by kind. The
 * combiners pair their two latest values (first, second) for the subscriber to take apart.
 */
public final class FilterFunction implements Predicate, Reducer, Mapper {
    public final int kind;

    public FilterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 3: {
                // The app update download: only the finished one, holding the file to install,
                // passes; failures carry an error code and no path.
                DownloadProgress progress = (DownloadProgress) value;
                return progress.errorCode == 0 && progress.path != null && !progress.path.isEmpty();
            }
            case 13:
                // Only changes to "holds a code" pass.
                return Boolean.TRUE.equals(value);
            default:
                // Text changes, offer events and update states: only present values pass.
                return value != null;
        }
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final Object combine(Object first, Object second) {
        if (kind == 15) {
            // The maneuver and the width reserved for its exit number, as the signpost takes them.
            return new Pair3(first, second);
        }
        return new Pair2(first, second);
    }
}
