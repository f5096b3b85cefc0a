package ndrive;

/** Applies updates to a route overlay's options (RouteOptionsMapper kind 0 is its merge function). */
public final class RouteOptionsMerger {
    /** Looks names up by id for the overlay's title. */
    public Object store;

    /** A set update wins; a null one keeps the current value. */
    public static Float mergeFloat(Float update, Float current) {
        return update != null ? update : current;
    }
}
