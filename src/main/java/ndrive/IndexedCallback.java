package ndrive;

/**
 * A callback standing for several lambdas: kind picks which, target is the object it captured
 * (NearbyPresenter's combiner, UpdatesPresenterHost's connectivity step, LocationRequestJob's
 * holder callback). FieldElement's shared instances capture nothing and nothing reads them yet,
 * so they carry only their kind. Owner p4: the kinds' bodies come with their callers' classes.
 */
public final class IndexedCallback implements Mapper {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public IndexedCallback(int kind) {
        this(null, kind);
    }

    /** Kind 21 (NearbyPresenter): the latest category and error, together. */
    @Override
    public final Object combine(Object first, Object second) {
        return new Pair2(first, second);
    }
}
