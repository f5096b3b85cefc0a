package ndrive;

import java.util.concurrent.Callable;

/**
 * Deferred work of a RoutePlanner. Kind 0 builds the route request from the planner's current
 * points and options, keeping navigation on while the planner navigates.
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
            default:
                throw new IllegalArgumentException("No planner task " + kind);
        }
    }
}
