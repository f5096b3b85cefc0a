package ndrive;

/**
 * One route request: the manual start (the from-field's pick), the destination, the start
 * (current), the options, whether it starts navigation, and whether it replaces a route that had
 * no destination.
 */
public final class RoutePlanRequest {
    public final SearchResult2 manual;
    public final SearchResult2 destination;
    public final SearchResult2 current;
    public final RouteOptions options;
    public final boolean navigation;
    public final boolean destinationAdded;

    public RoutePlanRequest(SearchResult2 manual, SearchResult2 destination, SearchResult2 current, RouteOptions options, boolean navigation, boolean destinationAdded) {
        this.manual = manual;
        this.destination = destination;
        this.current = current;
        this.options = options;
        this.navigation = navigation;
        this.destinationAdded = destinationAdded;
    }
}
