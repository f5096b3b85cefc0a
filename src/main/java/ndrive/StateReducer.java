package ndrive;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * Folds updates into a state; kind picks which: 2 a distance marker update (the latest marker
 * object, the initial state until one comes), 4 the map presenter's layer items (the latest
 * (layer, state) pair is applied), 5 a route observer update into the route deltas.
 */
public final class StateReducer implements Function2 {
    public final Object target;
    public final int kind;

    public StateReducer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object update) {
        switch (this.kind) {
            case 5: {
                JsonObjectWrapper changes = (JsonObjectWrapper) update;
                return new RouteObserverStateDeltas(new HashMap(changes.objectJson));
            }
            case 2:
                return update instanceof JsonObjectWrapper ? update : state;
            default:
                return update;
        }
    }
}
