package com.sysator.ui.route_planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.AddressText;
import ndrive.AppComponent;
import ndrive.CompletedRoutingState;
import ndrive.PoiSource;
import ndrive.RouteFlowController;
import ndrive.RouteType2;
import ndrive.SearchResult2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A place picked for a route opens the planner, from the device's position to it, and shows the route; avoiding tolls plans again; the roadbook runs the simulation. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoutePlannerJobTest {

    /** With the device in Paris (its last known GPS fix), the app's route flow is asked for a route to the place. */
    public static RouteFlowController routeFromParis(SearchResult2 place) {
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, paris);
        RouteFlowController flow = (RouteFlowController) ((AppComponent) Application.currentInstance.component).get(RouteFlowController.class);
        flow.navigateTo(RouteType2.DESTINATION, flow.fragmentHost.currentFragment());
        flow.startRoute(place);
        return flow;
    }

    @Test
    public void placeOpensThePlannerToIt() throws Exception {
        MainActivity activity = AppHost.launch();
        // As an opened link asks for a route to a place (ActionConsumer2, START_NAVIGATION).
        RouteFlowController flow = routeFromParis(new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null));
        RoutePlannerFragment planner = awaitPlanner(activity, null);
        // Its map request reaches the engine map: the planner's overlay colour over it (the smoke layer shown).
        ndrive.MapPresenter map = (ndrive.MapPresenter) ((AppComponent) Application.currentInstance.component).get(ndrive.MapPresenter.class);
        Object overlaid = null;
        for (int i = 0; i < 200 && !Boolean.TRUE.equals(overlaid); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            overlaid = ((ndrive.ConfigParser) ndrive.Blocking.awaitValue(map.nativeMap.trafficLayer.observeMaybe("Get").toObservable())).getMap().getBooleanOrNull("visible");
        }
        assertEquals(Boolean.TRUE, overlaid);

        // The planner plans for the place the flow handed it.
        assertEquals("Lyon", flow.routePlanner.currentPoint.getName());
        // The route's row shows its length: the engine's straight line, ~391 km, in the device locale's miles.
        TextView distance = null;
        for (int i = 0; i < 1500 && (distance == null || distance.getText().length() == 0); i++) {
            ShadowLooper.idleMainLooper();
            distance = planner.requireView().findViewById(R.id.route_distance);
            Thread.sleep(10);
        }
        assertEquals("243 mi", String.valueOf(distance.getText()));
        // and its time, the route's weight: 391 km at the engine's plain 50 km/h.
        assertEquals("7 h 50 min", String.valueOf(((TextView) planner.requireView().findViewById(R.id.route_delay)).getText()));

        // Avoiding tolls in the options popup plans the route again without them.
        planner.requireView().findViewById(R.id.avoids_btn).performClick();
        ShadowLooper.idleMainLooper();
        planner.switchTolls.performClick();
        for (int i = 0; i < 1500 && !(flow.routePlanner.getLastRoutingState() instanceof CompletedRoutingState
                && Boolean.FALSE.equals(((CompletedRoutingState) flow.routePlanner.getLastRoutingState()).request.options.allows.tolls)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(Boolean.FALSE, ((CompletedRoutingState) flow.routePlanner.getLastRoutingState()).request.options.allows.tolls);

        // The roadbook's first row after the route runs the simulation of the route. The rows come
        // after the planned route, once the roadbook's entries are read (off the main thread).
        RecyclerView roadbook = planner.roadbookList;
        for (int i = 0; i < 1500 && roadbook.getAdapter().getItemCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        roadbook.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        roadbook.layout(0, 0, 1080, 1920);
        roadbook.getChildAt(1).performClick();
        RouteSimulationFragment simulation = null;
        for (int i = 0; i < 1500 && simulation == null; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof RouteSimulationFragment && fragment.getView() != null) simulation = (RouteSimulationFragment) fragment;
            }
            Thread.sleep(10);
        }
        assertEquals(activity.getString(R.string.route_simulation_stop_btn), String.valueOf(((TextView) simulation.requireView().findViewById(R.id.demo_control_txt)).getText()));
        // The simulation's settings for the route's map layer reach the engine, which keeps them, and its channel goes on.
        ndrive.JsonObjectWrapper layer = ((ndrive.ConfigParser) ndrive.Blocking.awaitValue(ndrive.Observable3.wrap(flow.routePlanner.selectedRoute.dispatcher.observeMaybe("Get").toObservable()).timeout(10, java.util.concurrent.TimeUnit.SECONDS))).getMap();
        assertEquals(Boolean.TRUE, layer.getBooleanOrNull("avoid_tolls"));
        assertEquals(Boolean.TRUE, layer.getBooleanOrNull("avoid_ferries"));
        assertEquals(0, org.robolectric.shadows.ShadowLog.getLogsForTag("MUX").size());
    }

    /** A route from the device shows "My location" in From; the switch plans it from the destination to the device's position, and a second tap swaps back. */
    @Test
    public void switchSwapsStartAndDestination() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = routeFromParis(new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null));
        RoutePlannerFragment planner = awaitPlanner(activity, null);
        String myLocation = activity.getString(R.string.routeplanner_my_location_lbl);
        String[] starts = {null, "Lyon", null};
        for (int tap = 0; tap < starts.length; tap++) {
            String start = starts[tap];
            if (tap > 0) {
                planner.requireView().findViewById(R.id.switch_origin_destination).performClick();
            }
            for (int i = 0; i < 1500 && !(flow.routePlanner.getLastRoutingState() instanceof CompletedRoutingState
                    && (start == null) == (((CompletedRoutingState) flow.routePlanner.getLastRoutingState()).request.manual == null)
                    && planner.errorView.getVisibility() != View.VISIBLE && planner.calculatingView.getVisibility() != View.VISIBLE); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            ShadowLooper.idleMainLooper();
            assertEquals(start == null ? myLocation : start, String.valueOf(planner.fromText.getText()));
            assertEquals(start == null ? "Lyon" : myLocation, String.valueOf(planner.toText.getText()));
            assertEquals("243 mi", String.valueOf(((TextView) planner.requireView().findViewById(R.id.route_distance)).getText()));
        }
    }

    /** The from-field's pick is the route's start, and navigating from it asks first; the destination itself picked there is an invalid route. */
    @Test
    public void fromFieldPickIsTheStart() throws Exception {
        MainActivity activity = AppHost.launch();
        SearchResult2 lyon = new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null);
        RouteFlowController flow = routeFromParis(lyon);
        RoutePlannerFragment planner = awaitPlanner(activity, null);

        // The from-field asks for a place, and Lyon is confirmed (as its details screen does): start and end are one point.
        planner.fromText.performClick();
        ShadowLooper.idleMainLooper();
        flow.dataStore.setSelectedPlace(lyon);
        planner = awaitPlanner(activity, planner);
        for (int i = 0; i < 1500 && planner.errorView.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(activity.getString(R.string.routeplanner_invalid_route), String.valueOf(((TextView) planner.errorView.findViewById(R.id.empty_state_primary_text)).getText()));

        // Nantes picked there: the route goes from Nantes to Lyon. Its search lists the favourites too;
        // the home row's pick started there and backed out of leaves the from-field's pick going on.
        Runnable openFrom = () -> {
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof RoutePlannerFragment && fragment.getView() != null) ((RoutePlannerFragment) fragment).fromText.performClick();
            }
        };
        openFrom.run();
        ShadowLooper.idleMainLooper();
        com.sysator.ui.quick_search.QuickFavoritesFragment favourites = AppHost.untilListed(activity, () -> {
            com.sysator.ui.quick_search.QuickFavoritesFragment found = null;
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof com.sysator.ui.quick_search.QuickFavoritesFragment) found = (com.sysator.ui.quick_search.QuickFavoritesFragment) fragment;
            }
            return found != null && found.adapter != null && !found.adapter.items.isEmpty() ? found : null;
        }, openFrom);
        RecyclerView rows = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(flow.dataStore.getRequest().returnsResult);
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertEquals(RouteType2.ORIGIN, flow.dataStore.getRouteType());
        flow.dataStore.setSelectedPlace(new SearchResult2("L_nantes", PoiSource.COR3, 0, "Nantes", "Nantes", new AddressText(-1.5536, 47.2184), null));
        planner = awaitPlanner(activity, planner);
        assertEquals("Nantes", String.valueOf(planner.fromText.getText()));
        assertEquals("Lyon", flow.routePlanner.currentPoint.getName());
        // The route's row shows the earlier route until the new one is made: looked up again while waiting.
        TextView distance = null;
        for (int i = 0; i < 1500 && (distance == null || !"320 mi".contentEquals(distance.getText())); i++) {
            ShadowLooper.idleMainLooper();
            distance = planner.requireView().findViewById(R.id.route_distance);
            Thread.sleep(10);
        }
        assertEquals("320 mi", String.valueOf(distance.getText()));

        // Navigate asks first: the route starts away from the device; continue starts the guidance.
        planner.fab.performClick();
        NDialogMessage warning = null;
        for (int i = 0; i < 1500 && warning == null; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof NDialogMessage && fragment.getView() != null) warning = (NDialogMessage) fragment;
            }
            Thread.sleep(10);
        }
        assertEquals(activity.getString(R.string.routeplanner_different_start_point_warning), String.valueOf(((TextView) warning.requireView().findViewById(R.id.message)).getText()));
        assertTrue(!flow.routePlanner.isInNavigation());
        warning.requireView().findViewById(R.id.confirm_button).performClick();
        for (int i = 0; i < 1500 && !flow.routePlanner.isInNavigation(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(flow.routePlanner.isInNavigation());
    }

    /** Back (the device's key) from the planner over the map screen, the map screen's request reaches the engine map: the planner's overlay colour is taken off (the smoke layer hidden). */
    @Test
    public void mapScreenTakesThePlannersOverlayOff() throws Exception {
        MainActivity activity = AppHost.launch();
        ((ndrive.FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(com.sysator.ui.main.MapViewerFragment.class, null, ndrive.TransitionMode.DISMISS_EVERY_FRAGMENT);
        assertEquals(Boolean.FALSE, awaitTrafficLayer(Boolean.FALSE));
        routeFromParis(new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null));
        awaitPlanner(activity, null);
        assertEquals(Boolean.TRUE, awaitTrafficLayer(Boolean.TRUE));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(Boolean.FALSE, awaitTrafficLayer(Boolean.FALSE));
    }

    /** A route of 47 h 40 min shows its time as 2 days and 0 hours, not 1 day and 24 hours. */
    @Test
    public void longRouteTimeShowsWholeDays() throws Exception {
        AppHost.launch();
        ndrive.DistanceFormatter formatter = (ndrive.DistanceFormatter) ((AppComponent) Application.currentInstance.component).get(ndrive.DistanceFormatter.class);
        assertEquals("2 d 0 h", formatter.formatDuration(171600));
    }

    /** The engine map's traffic layer visibility, once it is the one awaited (or after 15 s). */
    private static Object awaitTrafficLayer(Boolean awaited) throws Exception {
        ndrive.MapPresenter map = (ndrive.MapPresenter) ((AppComponent) Application.currentInstance.component).get(ndrive.MapPresenter.class);
        Object visible = null;
        for (int i = 0; i < 1500 && !awaited.equals(visible); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            visible = ((ndrive.ConfigParser) ndrive.Blocking.awaitValue(map.nativeMap.trafficLayer.observeMaybe("Get").toObservable())).getMap().getBooleanOrNull("visible");
        }
        return visible;
    }

    /** The planner shown, other than the one given. */
    private static RoutePlannerFragment awaitPlanner(MainActivity activity, RoutePlannerFragment old) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof RoutePlannerFragment && fragment != old && fragment.getView() != null) return (RoutePlannerFragment) fragment;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("planner not shown: " + AppHost.shownFragments(activity.getSupportFragmentManager()));
    }
}
