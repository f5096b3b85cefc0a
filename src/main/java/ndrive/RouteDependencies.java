package ndrive;

/** What a route's option changes are sent through and drawn with. */
public final class RouteDependencies {
    public ManeuverClient dispatcher;
    public RouteRenderer gpsSettings;
    public MonitorRequest monitorRequest;
    public MapController markerProvider;
    public RouteModel routeModel;
}
