package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

/** The planner's transport buttons: kind 0 routes by car, kind 1 on foot. */
public final class TransportClickListener implements View.OnClickListener {
    public final RoutePlannerFragment fragment;
    public final int kind;

    public TransportClickListener(RoutePlannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        selectTransport(fragment.getPresenter(), kind == 1);
    }

    /** Keeps the avoid flags and changes the vehicle: 6 on foot, 3 by car. */
    public static void selectTransport(RoutePlannerPresenter presenter, boolean pedestrian) {
        RouteOptions current = ((RoutePlanner) presenter.routeModel).getRouteOptions();
        presenter.updateRouteOptions(new RouteOptions(pedestrian ? 6 : 3, current.allows));
    }
}
