package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

/**
 * Runs once the route simulation started (kind 0: the map camera follows the simulated
 * position) or stopped (kind 1: the camera is back to plain map browsing).
 */
public final class SimulationCallback implements Action {
    public final RouteSimulationPresenter presenter;
    public final int kind;

    public SimulationCallback(RouteSimulationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.presenter.routeDisplay.setCameraMode(this.kind == 0 ? NavMonitorMode.SIMULATION : NavMonitorMode.DEFAULT);
    }
}
