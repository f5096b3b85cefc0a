package ndrive;

import com.sysator.ui.route_planner.RoutePlannerPresenter;

import java.util.EnumSet;

/**
 * The route planner presenter's stream steps; kind picks which. 0 rebuilds the planner state on a
 * route update signal, 1 lists the avoidances asked for that the selected route still takes, 2
 * shows a state on the screen, 3 logs a delivery error, 4 waits for the routing configuration when
 * the state was made without it.
 */
public final class PresenterListener implements Reducer, PairCallback {
    public final RoutePlannerPresenter presenter;
    public final int kind;

    public PresenterListener(RoutePlannerPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                // The state while the routes are computed, then with their outcome: no error when
                // routes came, "no route found" (2) when none came; a failed request is a route
                // failure (MultiCaseAdapter kind 10): "invalid route" (1) when the engine found the
                // ends too close (the same point), else "no route found".
                PlannerState calculating = presenter.buildState();
                return ((RoutePlanner) presenter.routeModel).routeStream()
                        .filter(state -> state instanceof CompletedRoutingState).take(1)
                        .map(state -> calculating.withWarning(((CompletedRoutingState) state).routes.isEmpty() ? 2 : 0))
                        .onErrorReturn(error -> new MultiCaseAdapter(presenter, 10, calculating).transformResult(new RouteFailure(
                                "kErrRoutingEndpointsTooClose".equals(((Throwable) error).getMessage()) ? RouteErrorReason.SAME_POINT : RouteErrorReason.GENERIC, 0)))
                        .startWith(calculating);
            }
            case 1: {
                PlannerState state = (PlannerState) value;
                EnumSet<RouteAvoidance> kept = EnumSet.noneOf(RouteAvoidance.class);
                NavigationSettings route = ((RoutePlanner) presenter.routeModel).selectedRoute;
                if (route == null || state.calculating) {
                    return kept;
                }
                RouteFlags allows = state.routeOptions.allows;
                if (Boolean.FALSE.equals(allows.tolls) && route.hasTolls) {
                    kept.add(RouteAvoidance.TOLLS);
                }
                if (Boolean.FALSE.equals(allows.motorways) && route.hasMotorways) {
                    kept.add(RouteAvoidance.MOTORWAYS);
                }
                if (Boolean.FALSE.equals(allows.ferries) && route.hasFerries) {
                    kept.add(RouteAvoidance.FERRIES);
                }
                return kept;
            }
            case 4:
                // A state made before the routing configuration was loaded waits for the
                // configuration; its arrival asks for a fresh state.
                if ((Boolean) value) {
                    return Observable3.empty();
                }
                return Observable3.wrap(((LocationService) presenter.routingSource).fixes.observe()).take(1);
            default:
                throw new IllegalArgumentException("No presenter step " + kind);
        }
    }

    @Override
    public final void accept(Object view, Object value) {
        if (kind == 2) {
            ((FlagsCallback) view).onUpdate((PlannerState) value);
        } else {
            presenter.subscriptions.warn((Throwable) value);
        }
    }
}
