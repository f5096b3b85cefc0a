package ndrive;

/**
 * A callback standing for several lambdas: kind picks which, target is the object it captured
 * (NearbyPresenter's combiner, UpdatesPresenterHost's connectivity step, LocationRequestJob's
 * holder callback). FieldElement's shared instances capture nothing and nothing reads them yet,
 * so they carry only their kind. Owner p4: the kinds' bodies come with their callers' classes.
 */
public final class IndexedCallback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public IndexedCallback(int kind) {
        this(null, kind);
    }
}
