package ndrive;

/**
 * One route request: the start (the manual start, the from-field's pick; null for the device's
 * position), the stop (the via point; null when there is none), the destination (current; an
 * EmptyWaypoint for the device's position), the options, whether it starts navigation, and whether
 * it adds a stop to a route that had none.
 */
public final class RoutePlanRequest {
    public final SearchResult2 manual;
    public final SearchResult2 stop;
    public final SearchResult2 current;
    public final RouteOptions options;
    public final boolean navigation;
    public final boolean destinationAdded;

    public RoutePlanRequest(SearchResult2 manual, SearchResult2 stop, SearchResult2 current, RouteOptions options, boolean navigation, boolean destinationAdded) {
        this.manual = manual;
        this.stop = stop;
        this.current = current;
        this.options = options;
        this.navigation = navigation;
        this.destinationAdded = destinationAdded;
    }
}
