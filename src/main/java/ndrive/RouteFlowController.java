package ndrive;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.sysator.ui.navigation.NavigationFragment;

import java.util.ArrayDeque;

/**
 * The route flow an opened link drives: navigateTo starts a place pick for a route type,
 * startRoute takes the place as the origin (the planner's from-field) or the destination of the pick's route type. A quick route
 * starts driving at once; any other type opens the route planner.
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
        // A place confirmed on its details screen (DetailsPresenter.onBackPressed) ends a home or
        // work pick (DataStore.returnResult), or becomes the route's place.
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
        RouteType2 type = dataStore.getRouteType();
        NavigationFragment navigation = (NavigationFragment) fragmentHost.findFragment(NavigationFragment.class);
        if (type == RouteType2.CHOOSE_STOP && navigation != null) {
            // A stop (the navigation's add stop, its parking button): the pick's screens close, back
            // on the navigation screen, which plans the route through it.
            routePlanner.destinationPoint = place;
            fragmentHost.popToLevel(FragmentManagerWrapper.indexOfTag(navigation.getTag()), false);
            navigation.planStop();
            return;
        }
        if (type == RouteType2.ORIGIN) {
            // The planner's from-field pick is the manual start: the route starts there, to the same
            // destination, and navigating asks first (a different start point).
            routePlanner.setManualPosition(place);
        } else {
            // The planner's to-field pick keeps the start; any other route starts at the device.
            if (type != RouteType2.CHOOSE_DESTINATION) {
                routePlanner.setManualPosition(null);
            }
            routePlanner.setCurrentPosition(place);
        }
        if (type == RouteType2.QUICK_ROUTE) {
            if (navigation == null) {
                routePlanner.startNavigation();
            } else {
                // The running navigation's screen asks first, and its teardown ends its guidance: the
                // new guidance starts with the new navigation screen.
                fragmentHost.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                        if (fragment instanceof NavigationFragment) {
                            manager.unregisterFragmentLifecycleCallbacks(this);
                            routePlanner.startNavigation();
                        }
                    }
                }, false);
            }
            fragmentHost.showFragment(screenNavigator.getNavigationFragmentClass(), null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
        } else {
            fragmentHost.showFragment(screenNavigator.getRoutePlannerFragmentClass(), null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
        }
    }
}
