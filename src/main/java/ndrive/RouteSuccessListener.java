package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

/**
 * The planner's route calculation (kind 1): once routes are computed the planner state ends its
 * calculation, with "no route found" (2) when there is none.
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
            RoutePlannerPresenter presenter = (RoutePlannerPresenter) fragment.getPresenter();
            PlannerState state = (PlannerState) presenter.stateObservable.getValue();
            if (state != null) {
                presenter.stateObservable.onNext(state.withWarning(((CompletedRoutingState) value).routes.isEmpty() ? 2 : 0));
            }
        }
    }
}
