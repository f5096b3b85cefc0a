package ndrive;

/** What the navigation logger is started with: route, destination, distance, start time. */
public final class NavigationConfig {
    public static final String SOURCE = "app";
    public final String routeId;
    public final String destination;
    public final Float distance;
    public final Long startTime;

    public NavigationConfig(String routeId, String destination, Float distance, Long startTime) {
        this.routeId = routeId;
        this.destination = destination;
        this.distance = distance;
        this.startTime = startTime;
    }
}
