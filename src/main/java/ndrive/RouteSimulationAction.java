/*
 * Turns a dialog button click into a route simulation fragment call: kind 0 starts or stops the
 * simulation, and any other kind runs the speed control handler.
 */
package ndrive;

import com.sysator.ui.route_planner.RouteSimulationFragment;

public final class RouteSimulationAction extends DialogAction {
    public final int kind;
    public final RouteSimulationFragment fragment;

    public RouteSimulationAction(RouteSimulationFragment routeSimulationFragment, int kind) {
        this.kind = kind;
        this.fragment = routeSimulationFragment;
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0:
                this.fragment.onStartStopClicked();
                return;
            default:
                this.fragment.controlSpeedClicked();
                return;
        }
    }
}
