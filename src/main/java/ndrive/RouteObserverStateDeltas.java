package ndrive;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the route observer's updates changed since the last state: each property the engine sent
 * with its new value. The all-null form (one argument per property) is the empty start value.
 */
public final class RouteObserverStateDeltas {
    public final Map changes;

    public RouteObserverStateDeltas(Object... unset) {
        this.changes = Collections.emptyMap();
    }

    public RouteObserverStateDeltas(Map changes) {
        this.changes = Collections.unmodifiableMap(new HashMap(changes));
    }
}
