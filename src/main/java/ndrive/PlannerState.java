package ndrive;

import java.io.Serializable;

/**
 * What the route planner screen shows: the start (origin: the manual start, the from-field's pick;
 * null for the device's position), the destination (null or an EmptyWaypoint for the device's
 * position), the stop (waypoint, the via point; null when there is none), the
 * route options, whether the location warnings apply (either end is the device's position), whether the
 * routing configuration was loaded, whether routes are being computed, and the error (0 none, 1
 * invalid route such as the same start and end, 2 no route found).
 */
public final class PlannerState implements Serializable {
    public final SearchResult2 waypoint;
    public final SearchResult2 origin;
    public final SearchResult2 destination;
    public final RouteOptions routeOptions;
    public final boolean showLocationWarnings;
    public final boolean configLoaded;
    public final boolean calculating;
    public final int errorType;
    /** A state made before the routing configuration was loaded is rebuilt rather than reused. */
    public final boolean stale;

    public PlannerState(SearchResult2 origin, SearchResult2 destination, SearchResult2 waypoint, RouteOptions routeOptions,
                        boolean showLocationWarnings, boolean configLoaded, boolean calculating, int errorType) {
        this.waypoint = waypoint;
        this.origin = origin;
        this.destination = destination;
        this.routeOptions = routeOptions;
        this.showLocationWarnings = showLocationWarnings;
        this.configLoaded = configLoaded;
        this.calculating = calculating;
        this.errorType = errorType;
        this.stale = !configLoaded;
    }

    /** This state with calculation over and the given error (0 when the routes came). */
    public final PlannerState withWarning(int errorType) {
        return new PlannerState(this.origin, this.destination, this.waypoint, this.routeOptions,
                this.showLocationWarnings, this.configLoaded, false, errorType);
    }
}
