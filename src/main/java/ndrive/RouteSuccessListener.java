package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

/**
 * The planner's navigate request (kind 1): once routes are computed the navigation starts and its
 * screen opens (as the car planner's RoutePlannerAction does); with no route the planner state
 * shows "no route found" (2).
 */
public final class RouteSuccessListener implements Acceptor {
    public final RoutePlannerFragment fragment;
    public final int kind;

    public RouteSuccessListener(RoutePlannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof CompletedRoutingState) {
            RoutePlannerPresenter presenter = fragment.getPresenter();
            if (!((CompletedRoutingState) value).routes.isEmpty()) {
                ((RoutePlanner) presenter.routeModel).startNavigation();
                fragment.navigateWithMode(fragment.overlayHost.getNavigationFragmentClass(), null, TransitionMode.REPLACE);
                return;
            }
            PlannerState state = (PlannerState) presenter.stateObservable.getValue();
            if (state != null) {
                presenter.stateObservable.onNext(state.withWarning(2));
            }
        }
    }
}
