package ndrive;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Steps of one route request in RoutePlanner.buildRouteRequest; kind picks which. 0 logs the
 * request as it starts, 2 lays the request's points on the main route and emits the visible
 * routes, 3 selects the first route of a result (the main route), 4 turns a result into the
 * completed routing state of the request.
 */
public final class RequestCallback implements Invoker, Reducer {
    public final RoutePlanRequest request;
    public final RoutePlanner planner;
    public final int kind;

    public RequestCallback(RoutePlanRequest request, RoutePlanner planner, int kind) {
        this.request = request;
        this.planner = planner;
        this.kind = kind;
    }

    public RequestCallback(RoutePlanner planner, RoutePlanRequest request, int kind) {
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
                // Start, then the stop, then the destination; a missing point is left out.
                List<SearchResult2> points = new ArrayList<>();
                for (SearchResult2 point : new SearchResult2[]{request.current, request.manual, request.destination}) {
                    if (point != null) {
                        points.add(point);
                    }
                }
                main.waypoints = points;
                main.visible = true;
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
