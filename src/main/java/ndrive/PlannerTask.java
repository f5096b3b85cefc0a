package ndrive;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deferred work of a RoutePlanner. Kind 0 builds the route request from the planner's current
 * points and options, keeping navigation on while the planner navigates; kind 2 clears the
 * planner's routes.
 */
public final class PlannerTask implements Callable {
    public final RoutePlanner planner;
    public final int kind;

    public PlannerTask(RoutePlanner planner, int kind) {
        this.planner = planner;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return planner.buildRouteRequest(planner.isInNavigation());
            case 2:
                // Drops every route: each is hidden and deselected, then forgotten, and the
                // routing state goes back to its start.
                for (Object route : planner.routesById.values()) {
                    ((NavigationSettings) route).setSelected(false);
                    ((NavigationSettings) route).visible = false;
                }
                planner.routesById.clear();
                planner.selectedRoute = null;
                planner.activeRoute = null;
                planner.routingStateSubject.onNext(RoutingStates.INITIAL);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No planner task " + kind);
        }
    }
}
