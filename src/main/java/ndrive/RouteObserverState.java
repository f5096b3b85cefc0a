package ndrive;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The route as the navigation observer last reported it: every property it has sent. */
public final class RouteObserverState {
    public final Map properties;

    public RouteObserverState() {
        this.properties = Collections.emptyMap();
    }

    public RouteObserverState(Map properties) {
        this.properties = Collections.unmodifiableMap(new HashMap(properties));
    }

    public final Object get(String name) {
        return this.properties.get(name);
    }

    /** The state with the deltas' changes applied over it. */
    public final RouteObserverState apply(RouteObserverStateDeltas deltas) {
        if (deltas.changes.isEmpty()) {
            return this;
        }
        HashMap merged = new HashMap(this.properties);
        merged.putAll(deltas.changes);
        return new RouteObserverState(merged);
    }
}
