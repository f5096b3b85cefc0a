package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

/**
 * The route simulation screen's consumers. Kind 0: when the presenter goes away the demo stops.
 * Kind 1: a new speed multiplier is sent to the selected route's simulation.
 */
public final class SimulationPresenterConsumer implements Acceptor {
    public final RouteSimulationPresenter presenter;
    public final int kind;

    public SimulationPresenterConsumer(RouteSimulationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 0) {
            presenter.demoRunningBehaviorSubject.onNext(Boolean.FALSE);
            return;
        }
        NavigationSettings route = ((RoutePlanner) presenter.routePlanner).selectedRoute;
        if (route != null) {
            route.dispatcher.enqueue("SetSimulationSpeed", ((SpeedMultiplier) value).multiplier);
        }
    }
}
