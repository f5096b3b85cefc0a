package ndrive;

/** A waypoint or destination of the planned route. */
public final class RoutePoint {
    public final Object position;

    public RoutePoint(Object position) {
        this.position = position;
    }
}
