package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Steps of one route request in RoutePlanner.buildRouteRequest; kind picks which. 0 logs the
 * request as it starts, 2 lays the request's points on the main route and emits the visible
 * routes once the engine has planned the main route through them (5 reads each line of its
 * reply), 3 selects the first route of a result (the main route), 4 turns a result into the
 * completed routing state of the request.
 */
public final class RoutePlanStep implements Invoker, Reducer {
    public final RoutePlanRequest request;
    public final RoutePlanner planner;
    public final int kind;

    public RoutePlanStep(RoutePlanRequest request, RoutePlanner planner, int kind) {
        this.request = request;
        this.planner = planner;
        this.kind = kind;
    }

    public RoutePlanStep(RoutePlanner planner, RoutePlanRequest request, int kind) {
        this(request, planner, kind);
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        RoutePlanner planner = this.planner;
        switch (kind) {
            case 0:
                planner.logger.debug("Route request %s", request);
                return Unit.INSTANCE;
            case 2: {
                NavigationSettings main = (NavigationSettings) planner.routesById.get("main");
                if (main == null) {
                    main = planner.createItinerary("main");
                    planner.routesById.put(main.routeId, main);
                }
                // The start (the from-field's pick, else the device's position), the stop when there
                // is one, then the destination; a missing point is left out.
                SearchResult2 start = request.manual;
                if (start == null) {
                    LocationService source = planner.locationSource;
                    AddressText position = source.overrideLocation != null ? source.getOverridePosition() : source.currentLocation();
                    start = position != null ? new EmptyWaypoint(position) : null;
                }
                List<SearchResult2> points = new ArrayList<>();
                for (SearchResult2 point : new SearchResult2[]{start, request.stop, request.current}) {
                    if (point != null) {
                        points.add(point);
                    }
                }
                main.waypoints = points;
                main.visible = true;
                // The engine plans the main route through the points, in order.
                List<Coordinate> coordinates = new ArrayList<>();
                for (SearchResult2 point : points) {
                    coordinates.add(point.routingCoordinate != null ? point.routingCoordinate : point.getCoordinate());
                }
                Observable3 reply = main.itinerary.observeCall("Start", Collections.singletonMap("points", coordinates));
                return Observable2.wrap(reply).flatMap(new RoutePlanStep(request, planner, 5));
            }
            case 5: {
                // One reply line of the main route's "Start": the route's summary, then the status.
                ConfigParser line = (ConfigParser) value;
                line.ensureSeparator();
                if (!line.isSequence) {
                    JsonObjectWrapper route = line.getMap();
                    RouteSummary summary = new RouteSummary(route.getFloat("distance"), route.getFloat("weight"), route.getFloat("time"),
                            route.getStringOrDefault("label", ""), Collections.<RouteAvoidance>emptyList());
                    NavigationSettings.applyRoute((NavigationSettings) planner.routesById.get("main"), summary);
                    return Observable2.empty();
                }
                if (!line.checkErrorNone()) {
                    return Observable2.error(new Exception(line.identifier));
                }
                return Observable2.just(planner.getVisibleRoutes());
            }
            case 3: {
                List routes = (List) value;
                if (!routes.isEmpty()) {
                    planner.selectRoute(((NavigationSettings) routes.get(0)).routeId);
                }
                return Unit.INSTANCE;
            }
            case 4:
                return new CompletedRoutingState(request, (List) value);
            default:
                throw new IllegalArgumentException("No request step " + kind);
        }
    }
}
