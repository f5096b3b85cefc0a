package ndrive;

import kotlin.Pair;

/**
 * Small steps of the boot's streams; kind picks which: 10 keeps report files that exist
 * (a File), 18 a route state to its route summary (the state's "route" property, or "" with
 * none), 19 a (camera, viewport) pair to itself as the camera state, 21 keeps an observer's
 * data updates (its objects, not the closing status).
 */
public final class StateFunction implements Predicate, Reducer {
    public final int kind;

    public StateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 10:
                return ((java.io.File) value).exists();
            default:
                return value instanceof JsonObjectWrapper;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 18: {
                Object route = value instanceof RouteObserverState ? ((RouteObserverState) value).get("route") : null;
                return route != null ? route : "";
            }
            default:
                return (Pair) value;
        }
    }
}
