package ndrive;

import android.os.Bundle;

/**
 * Presenter of the speed limit sign (SpeedLimitFragment): the legal speed limit the navigation
 * monitor's route observer reports (m/s), in the units the app shows speeds in, goes to both signs,
 * which hide while no limit is known (UiActionDispatcher kind 6); the US-style sign shows in the
 * United States (kind 7).
 */
public final class SpeedLimitPresenter extends BaseViewModel {
    public NavigationService navigation;
    public DistanceFormatter formatter;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Observable3 states = navigation.routeStates.observeOn(MainThreadScheduler.INSTANCE);
        deliverToView(bindToLifecycle(states.map(value -> {
            Object limit = ((RouteObserverState) value).get("legal_speed_limit");
            return new kotlin.Pair(limit instanceof Float ? formatter.formatSpeed((Float) limit).value : null, limit instanceof Float);
        })), UiActionDispatcher.CASE_6);
        deliverToView(bindToLifecycle(states.map(value -> "US".equals(((RouteObserverState) value).get("country_code")))), UiActionDispatcher.CASE_7);
    }
}
