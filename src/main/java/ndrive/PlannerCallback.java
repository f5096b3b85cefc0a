package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

/**
 * The route planner screen's stream ends. Kind 1: the roadbook dragged to a new progress (0 closed,
 * 1 open) moves the panels with it. Kind 2: a failed route request is reported and ends the
 * calculation with "no route found" (2), as a failed route outcome does.
 */
public final class PlannerCallback implements Acceptor {
    public final Object target;
    public final int kind;

    public PlannerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
                ((RoutePlannerFragment) target).updateRoadbookTransition(((Number) value).floatValue());
                break;
            default: {
                LogConfig.reportError((Throwable) value);
                RoutePlannerPresenter presenter = ((RoutePlannerFragment) target).getPresenter();
                PlannerState state = (PlannerState) presenter.stateObservable.getValue();
                if (state != null) {
                    presenter.stateObservable.onNext(state.withWarning(2));
                }
                break;
            }
        }
    }
}
