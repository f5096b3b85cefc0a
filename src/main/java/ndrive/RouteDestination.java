package ndrive;

/**
 * What is left to the destination of the route: distance and duration, each null when not known.
 * The navigation bar and the AIDL clients show it.
 */
public final class RouteDestination {
    public final Float distance;
    public final Float duration;

    public RouteDestination(Float distance, Float duration) {
        this.distance = distance;
        this.duration = duration;
    }
}
