package ndrive;

import java.util.ArrayDeque;

/**
 * The route flow an opened link drives: navigateTo starts a place pick for a route type (the
 * screen that asked gets the place back through the pick), startRoute takes the place as the
 * destination of the pick's route type. A quick route starts driving at once; any other type
 * opens the route planner from the device position.
 */
public final class RouteFlowController {
    public final RoutePlanner routePlanner;
    public final FragmentManagerWrapper fragmentHost;
    public final DataStore dataStore;
    public final ScreenNavigator screenNavigator;
    public final ArrayDeque<BackStackEntry> backStack = new ArrayDeque<>();

    public RouteFlowController(RoutePlanner routePlanner, FragmentManagerWrapper fragmentHost, DataStore dataStore, ScreenNavigator screenNavigator) {
        this.routePlanner = routePlanner;
        this.fragmentHost = fragmentHost;
        this.dataStore = dataStore;
        this.screenNavigator = screenNavigator;
        // A place confirmed on its details screen (DetailsPresenter.onBackPressed) goes back to
        // the screen that asked for it, or becomes the route's place.
        dataStore.selectedPlace.subscribe(place -> {
            if (place != null && dataStore.getRequest().returnsResult) {
                dataStore.returnResult((SearchResult2) place);
            } else {
                startRoute(place);
            }
        });
    }

    public final void navigateTo(RouteType2 routeType, BaseFragment requester) {
        dataStore.startSelection(routeType, requester);
        backStack.push(new BackStackEntry(routeType, Integer.valueOf(backStack.size())));
    }

    /** A null place (nothing resolved) starts nothing. */
    public final void startRoute(Object target) {
        SearchResult2 place = (SearchResult2) target;
        if (place == null) {
            return;
        }
        routePlanner.setCurrentPosition(null);
        routePlanner.destinationPoint = place;
        if (dataStore.getRouteType() == RouteType2.QUICK_ROUTE) {
            routePlanner.startNavigation();
            fragmentHost.showFragment(screenNavigator.getNavigationFragmentClass(), null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
        } else {
            fragmentHost.showFragment(screenNavigator.getRoutePlannerFragmentClass(), null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
        }
    }
}
