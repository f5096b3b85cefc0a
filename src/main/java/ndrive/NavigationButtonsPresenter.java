package ndrive;

import android.os.Bundle;

import com.sysator.ui.navigation.presenters.SkipPointButtonFragment;

import kotlin.Unit;

/**
 * Presenter of the skip-stop / stop-navigation button: routePlanner gives the next stop and the
 * destination, configFlags the remaining time under which the button shows.
 */
public final class NavigationButtonsPresenter extends BaseViewModel {
    public RoutePlanner routePlanner;
    public ConfigFlags configFlags;
    public NavigationService navigationService;

    /**
     * Each state of the navigation monitor's route observer gives the time to the next point: the
     * leg driven ends at the stop while the engine says Continue on it (the legs run between the
     * route's points), so the stop ahead is the next waypoint and the time is what is left of the
     * leg; else the time is what is left of the route, to the destination.
     */
    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Observable3 times = navigationService.routeStates.map(value -> {
            RouteObserverState route = (RouteObserverState) value;
            boolean toStop = routePlanner.destinationPoint != null && "Continue".equals(route.get("route_instruction"));
            routePlanner.nextWaypoint = toStop ? new RoutePoint(routePlanner.destinationPoint) : null;
            routePlanner.destination = new RoutePoint(routePlanner.currentPoint);
            Object time = route.get(toStop ? "time_to_instruction" : "time_to_checkpoint");
            return time != null ? time : Unit.INSTANCE;
        }).filter(time -> time instanceof Float).map(new TaskDispatcher2(this, 16)).observeOn(MainThreadScheduler.INSTANCE);
        deliverToView(bindToLifecycle(times), (view, value) -> {
            ((SkipPointButtonFragment) view).showSkipPoint((SkipPointState) value);
            return Unit.INSTANCE;
        });
    }
}
