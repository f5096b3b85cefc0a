package ndrive;

import java.util.ArrayList;
import java.util.List;

/** What a route's option changes are sent through and drawn with; dispatcher is the route's roadbook. */
public final class RouteDependencies {
    public ManeuverClient dispatcher;
    public RouteRenderer gpsSettings;
    public MonitorRequest monitorRequest;
    public MapController markerProvider;
    public RouteModel routeModel;

    /**
     * The roadbook as the engine has it now: its instructions, in order, as one list once the
     * engine has sent them all.
     */
    public final Observable2 current() {
        return new ResultObservable(dispatcher.requestManeuverRoute(null, monitorRequest), ArrayList::new,
                (list, instruction) -> ((List) list).add(instruction), 0);
    }
}
