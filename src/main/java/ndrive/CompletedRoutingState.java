package ndrive;

import java.util.List;

/** The routes computed for request, in the planner's order (the main route first). */
public final class CompletedRoutingState extends RoutingState {
    public final RoutePlanRequest request;
    public final List routes;

    public CompletedRoutingState(RoutePlanRequest request, List routes) {
        this.request = request;
        this.routes = routes;
    }

    @Override
    public final String toString() {
        return "CompletedRoutingState(routes=" + this.routes.size() + ")";
    }
}
