package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.notification.BackgroundNavigationAndroidService;
import com.sysator.store.server.StoreStandInServer;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.near_by.NearbyJobTest;
import com.sysator.ui.navigation.presenters.LanesFragment;
import com.sysator.ui.navigation.presenters.ManeuverFragment;
import com.sysator.ui.navigation.presenters.NavigationBarFragment;
import com.sysator.ui.navigation.presenters.ReRouteFragment;
import com.sysator.ui.navigation.presenters.SkipPointButtonFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerJobTest;

import java.util.ArrayList;

import ndrive.AddStopDialogFragment;
import ndrive.AddressText;
import ndrive.CompletedRoutingState;
import ndrive.ManeuverInfo;
import ndrive.PendingRoutingState;
import ndrive.PoiSource;
import ndrive.RouteFlowController;
import ndrive.SearchResult2;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The planner's navigate button starts navigation: the turn panel shows the route's first maneuver, the bottom bar what is left (less once the device moves on), the lanes panel the lane ahead, a road report goes out, and the notification's STOP closes the screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NavigationJobTest {

    @Test
    public void navigationShowsTheFirstManeuverAndSendsAReport() throws Exception {
        // The reports API setting (moca_ines_api_url) points at the store server's stand-in.
        StoreStandInServer server = new StoreStandInServer();
        server.start(StoreStandInServer.DEFAULT_PORT);
        try {
            MainActivity activity = AppHost.launch();
            RouteFlowController flow = navigateToLyon(activity);
            ManeuverFragment panel = (ManeuverFragment) await(activity, ManeuverFragment.class);
            TextView distance = panel.requireView().findViewById(R.id.maneuver_distance);
            for (int i = 0; i < 1500 && distance.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue("first maneuver's distance", distance.getText().length() > 0);
            // The signpost line beside the exit number box shows the maneuver's signpost.
            TextView signpost = panel.requireView().findViewById(R.id.signpost_text_with_spaces);
            for (int i = 0; i < 1500 && signpost.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(((ManeuverInfo) panel.signpostRelay.getValue()).text, String.valueOf(signpost.getText()));
            // The map was made at boot, so the route got its map layer.
            assertTrue(flow.routePlanner.activeRoute.dispatcher != null);
            // The background navigation service (its notification) was started with the navigation.
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (service != null && !BackgroundNavigationAndroidService.class.getName().equals(service.getComponent().getClassName())) {
                service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertTrue("background navigation service started", service != null);
            // The bottom bar shows what is left of the route (all of it, from its start) and the lanes panel the lane ahead.
            TextView left = await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination);
            for (int i = 0; i < 1500 && !"243 mi".contentEquals(left.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals("243 mi", String.valueOf(left.getText()));
            assertEquals("7 h 50 min", String.valueOf(((TextView) await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.current_time_to_destination)).getText()));
            assertEquals(1, ((LanesFragment) await(activity, LanesFragment.class)).lanesContainer.getChildCount());
            // A re-route sets the planner's state pending (as its re-route step does): the
            // "calculating route" bar shows until the route is ready again.
            CompletedRoutingState completed = (CompletedRoutingState) flow.routePlanner.getLastRoutingState();
            View reroute = await(activity, ReRouteFragment.class).requireView().findViewById(R.id.reroute_container);
            assertEquals(View.GONE, reroute.getVisibility());
            flow.routePlanner.routingStateSubject.onNext(new PendingRoutingState(completed.request, 0.0F, 1));
            for (int i = 0; i < 500 && reroute.getVisibility() != View.VISIBLE; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals(View.VISIBLE, reroute.getVisibility());
            flow.routePlanner.routingStateSubject.onNext(completed);
            for (int i = 0; i < 500 && reroute.getVisibility() != View.GONE; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals(View.GONE, reroute.getVisibility());
            // A fix halfway from Paris to Lyon: half of the route is left.
            Location halfway = new Location(LocationManager.GPS_PROVIDER);
            halfway.setLatitude(47.3103);
            halfway.setLongitude(3.594);
            halfway.setTime(System.currentTimeMillis());
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(halfway);
            for (int i = 0; i < 1500 && "243 mi".contentEquals(left.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals("122 mi", String.valueOf(left.getText()));

            // The options menu's report row opens the quick reports; traffic is picked.
            tapOption(activity, R.string.navigation_options_report);
            await(activity, ReportsFragment.class).requireView().findViewById(R.id.report_traffic_btn).performClick();

            // The report goes to the API's reports endpoint (POST /21), which keeps it.
            for (int i = 0; i < 1500 && server.reports().isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertTrue("report received", !server.reports().isEmpty());
            assertEquals("traffic", new JSONObject(new String(server.reports().get(0).body, "UTF-8")).getString("category"));
            // The sent screen closes itself after a few seconds.
            for (int i = 0; i < 1500 && AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), ReportsFragment.class); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(!AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), ReportsFragment.class));

            // STOP on the navigation notification ends the navigation and closes its screen.
            Robolectric.buildService(BackgroundNavigationAndroidService.class, service).create().startCommand(0, 1);
            for (int i = 0; i < 1500 && AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), NavigationFragment.class); i++) {
                activity.sendBroadcast(new Intent(BackgroundNavigationAndroidService.STOP_ACTION).setPackage(activity.getPackageName()));
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(!flow.routePlanner.isInNavigation());
            assertTrue(!AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), NavigationFragment.class));
        } finally {
            server.shutdown();
        }
    }

    /** The options menu's route overview shows the driven route in the planner (its navigation mode) while the navigation goes on; back returns to the navigation. */
    @Test
    public void routeOverviewShowsTheDrivenRoute() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = navigateToLyon(activity);
        tapOption(activity, R.string.navigation_options_route_overview);
        RoutePlannerFragment overview = (RoutePlannerFragment) await(activity, RoutePlannerFragment.class);
        TextView distance = overview.requireView().findViewById(R.id.route_distance);
        for (int i = 0; i < 1500 && distance.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("243 mi", String.valueOf(distance.getText()));
        assertEquals(View.GONE, overview.requireView().findViewById(R.id.avoids_btn).getVisibility());
        assertTrue(flow.routePlanner.isInNavigation());
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        await(activity, ManeuverFragment.class);
        assertTrue(flow.routePlanner.isInNavigation());
    }

    /** The options menu's share ETA opens the share sheet with the destination's name and the arrival time the bar shows. */
    @Test
    public void shareEtaSendsTheDestinationAndArrivalTime() throws Exception {
        MainActivity activity = AppHost.launch();
        navigateToLyon(activity);
        TextView eta = await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.current_eta);
        String text = sharedEta(activity, eta);
        assertTrue(text, text.contains("Lyon") && text.contains(eta.getText()));
    }

    /** A drive to the device's position (the planner's switch: from Lyon to My location): share ETA names it My location. */
    @Test
    public void shareEtaToTheDeviceNamesMyLocation() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = RoutePlannerJobTest.routeFromParis(new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null));
        View planner = await(activity, RoutePlannerFragment.class).requireView();
        planner.findViewById(R.id.switch_origin_destination).performClick();
        for (int i = 0; i < 1500 && !(flow.routePlanner.getLastRoutingState() instanceof CompletedRoutingState
                && ((CompletedRoutingState) flow.routePlanner.getLastRoutingState()).request.manual != null
                && planner.findViewById(R.id.calculating_view).getVisibility() != View.VISIBLE); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        planner.findViewById(R.id.fab).performClick();
        // the different start point warning's continue
        await(activity, NDialogMessage.class).requireView().findViewById(R.id.confirm_button).performClick();
        String text = sharedEta(activity, await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.current_eta));
        assertTrue(text, text.startsWith(activity.getString(R.string.navigation_share_eta_text, activity.getString(R.string.routeplanner_my_location_lbl), "")));
    }

    /** The options' add stop opens the search: the destination itself is refused there (too close), a stop the route can't go through shows the add-stop error, another place becomes the stop the route goes through while the navigation goes on; the options then offer remove stop, which drops it. */
    @Test
    public void addStopPlansTheRouteThroughIt() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = navigateToLyon(activity);
        awaitText(await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination), "243 mi");
        tapOption(activity, R.string.navigation_options_add_stop);
        choose(activity, "Lyon").requireView().findViewById(R.id.fab).performClick();
        Fragment tooClose = await(activity, NDialogMessage.class);
        assertEquals(activity.getString(R.string.add_same_stop_error_msg), String.valueOf(((TextView) tooClose.requireView().findViewById(R.id.message)).getText()));
        tooClose.requireView().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        // Paris, where the device is: the route can't be planned through it (the add-stop error); OK drops it.
        choose(activity, "Paris").requireView().findViewById(R.id.fab).performClick();
        await(activity, AddStopDialogFragment.class).requireView().findViewById(R.id.confirm_button).performClick();
        awaitText(await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination), "243 mi");
        assertTrue(flow.routePlanner.destinationPoint == null);
        tapOption(activity, R.string.navigation_options_add_stop);
        choose(activity, "Versailles").requireView().findViewById(R.id.fab).performClick();
        // Back on the navigation screen, the route goes from Paris through Versailles to Lyon.
        TextView left = await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination);
        awaitText(left, "257 mi");
        assertEquals("Versailles", flow.routePlanner.destinationPoint.getName());
        assertTrue(flow.routePlanner.isInNavigation());
        tapOption(activity, R.string.navigation_options_remove_stop);
        awaitText(left, "243 mi");
        assertTrue(flow.routePlanner.destinationPoint == null);
    }

    /** Near the destination the bar offers parking: its list shows the parkings around the destination, and the one confirmed on its details becomes the stop the route goes through while the navigation goes on. */
    @Test
    public void parkingFromTheBarBecomesTheStop() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = navigateToLyon(activity);
        TextView left = await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination);
        awaitText(left, "243 mi");
        Location nearLyon = new Location(LocationManager.GPS_PROVIDER);
        nearLyon.setLatitude(45.7685);
        nearLyon.setLongitude(4.8357);
        nearLyon.setTime(System.currentTimeMillis());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(nearLyon);
        View parking = await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.parking_navigation);
        for (int i = 0; i < 1500 && parking.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, parking.getVisibility());
        parking.performClick();
        RecyclerView list = await(activity, NearbyParkingFragment.class).requireView().findViewById(R.id.recycler_view);
        View row = null;
        for (int i = 0; i < 1500 && row == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            ArrayList<View> found = new ArrayList<>();
            list.findViewsWithText(found, "Parking des Terreaux", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) row = found.get(0);
        }
        assertTrue("parking listed", row != null);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        await(activity, DetailsFragment.class).requireView().findViewById(R.id.fab).performClick();
        // Back on the navigation screen, the route goes from the device through the parking to Lyon.
        awaitText(await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination), "0.4 mi");
        assertEquals("Parking des Terreaux", flow.routePlanner.destinationPoint.getName());
        assertTrue(flow.routePlanner.isInNavigation());
        tapOption(activity, R.string.navigation_options_remove_stop);
        assertTrue(flow.routePlanner.destinationPoint == null);
    }

    /** The route overview shows the stop in its waypoint row, whose delete asks first; confirmed, the stop is dropped and the route planned again without it. */
    @Test
    public void waypointRowDeletesTheStop() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = navigateToLyon(activity);
        await(activity, ManeuverFragment.class);
        tapOption(activity, R.string.navigation_options_add_stop);
        choose(activity, "Versailles").requireView().findViewById(R.id.fab).performClick();
        awaitText(await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination), "257 mi");
        tapOption(activity, R.string.navigation_options_route_overview);
        View overview = await(activity, RoutePlannerFragment.class).requireView();
        assertTrue(String.valueOf(((TextView) overview.findViewById(R.id.waypoint_text)).getText()).startsWith("Versailles"));
        overview.findViewById(R.id.delete_waypoint_btn).performClick();
        Fragment confirm = await(activity, NDialogMessage.class);
        assertEquals(activity.getString(R.string.remove_stop_warning_msg), String.valueOf(((TextView) confirm.requireView().findViewById(R.id.message)).getText()));
        assertTrue(flow.routePlanner.destinationPoint != null);
        confirm.requireView().findViewById(R.id.confirm_button).performClick();
        overview = await(activity, RoutePlannerFragment.class).requireView();
        // The route's row is made anew for the new route: looked up again while waiting.
        for (int i = 0; i < 1500 && !"243 mi".contentEquals(((TextView) overview.findViewById(R.id.route_distance)).getText()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("243 mi", String.valueOf(((TextView) overview.findViewById(R.id.route_distance)).getText()));
        assertTrue(flow.routePlanner.destinationPoint == null);
        assertEquals(View.GONE, overview.findViewById(R.id.waypoint_text_layout).getVisibility());
    }

    /** Near the stop the skip-stop button shows; tapped, the stop is dropped and the route planned again to the destination while the navigation goes on; near the destination it stops the navigation. */
    @Test
    public void skipStopButtonDropsTheStopNearIt() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = navigateToLyon(activity);
        await(activity, ManeuverFragment.class);
        tapOption(activity, R.string.navigation_options_add_stop);
        choose(activity, "Versailles").requireView().findViewById(R.id.fab).performClick();
        TextView left = await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination);
        awaitText(left, "257 mi");
        TextView button = await(activity, SkipPointButtonFragment.class).requireView().findViewById(R.id.skip_point_btn);
        assertEquals(View.GONE, button.getVisibility());
        // A fix 2 km before Versailles, on the way from Paris.
        moveTo(48.8101, 2.1436);
        awaitText(button, activity.getString(R.string.skip_stop_btn_uppercase));
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        awaitText(left, "245 mi");
        assertTrue(flow.routePlanner.destinationPoint == null);
        assertTrue(flow.routePlanner.isInNavigation());
        assertEquals(View.GONE, button.getVisibility());
        // Near Lyon, with no stop left, the button stops the navigation.
        moveTo(45.78, 4.82);
        for (int i = 0; i < 1500 && button.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(activity.getString(R.string.stop_navigation_btn_uppercase), String.valueOf(button.getText()));
        button.performClick();
        for (int i = 0; i < 500 && flow.routePlanner.isInNavigation(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(!flow.routePlanner.isInNavigation());
    }

    /** The background navigation notification is titled with the destination's name. */
    @Test
    public void backgroundNotificationIsTitledWithTheDestination() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = navigateToLyon(activity);
        for (int i = 0; i < 1500 && !flow.routePlanner.isInNavigation(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!BackgroundNavigationAndroidService.class.getName().equals(service.getComponent().getClassName())) {
            service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        BackgroundNavigationAndroidService running = Robolectric.buildService(BackgroundNavigationAndroidService.class, service).create().startCommand(0, 1).get();
        assertEquals("Lyon", String.valueOf(Shadows.shadowOf(running).getLastForegroundNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    }

    /** The back key on the navigation screen asks before stopping: the navigation goes on until the warning is confirmed. */
    @Test
    public void backAsksBeforeStopping() throws Exception {
        MainActivity activity = AppHost.launch();
        RouteFlowController flow = navigateToLyon(activity);
        await(activity, ManeuverFragment.class);
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        Fragment warning = await(activity, ndrive.DiscardChangesDialog.class);
        assertEquals(activity.getString(R.string.stop_navigation_warning_msg), String.valueOf(((TextView) warning.requireView().findViewById(R.id.message)).getText()));
        assertTrue(flow.routePlanner.isInNavigation());
        warning.requireView().findViewById(R.id.confirm_button).performClick();
        for (int i = 0; i < 500 && AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), NavigationFragment.class); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(!AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), NavigationFragment.class));
        assertTrue(!flow.routePlanner.isInNavigation());
    }

    /** The lanes row slides down into its place once the lane ahead is shown. */
    @Test
    public void lanesRowSitsInPlaceWhenShown() throws Exception {
        MainActivity activity = AppHost.launch();
        navigateToLyon(activity);
        LanesFragment lanes = (LanesFragment) await(activity, LanesFragment.class);
        for (int i = 0; i < 1500 && lanes.lanesShownPercentage < 1.0F; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(lanes.lanesContainer.getHeight() > 0);
        assertEquals(View.VISIBLE, lanes.lanesContainer.getVisibility());
        assertEquals(0.0F, lanes.lanesContainer.getTranslationY(), 0.0F);
    }

    /** A quick route link during navigation asks before stopping, then guides along the new route. */
    @Test
    public void quickRouteLinkDuringNavigationGuidesTheNewRoute() throws Exception {
        MainActivity activity = AppHost.launch();
        ((ndrive.AppSettings) activity.startupFlowController.config).sessionCounter.flagPref.set(Boolean.TRUE);
        activity.startupFlowController.runStartupSteps();
        await(activity, com.sysator.ui.main.MapViewerFragment.class);
        RouteFlowController flow = navigateToLyon(activity);
        await(activity, ManeuverFragment.class);
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("mi9://map/startNavigation?lat=50.6292&lon=3.0573&auto=true")));
        await(activity, ndrive.DiscardChangesDialog.class).requireView().findViewById(R.id.confirm_button).performClick();
        TextView left = null;
        for (int i = 0; i < 1500 && (left == null || !"126 mi".contentEquals(left.getText())); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            left = await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.distance_to_destination);
        }
        assertEquals("126 mi", String.valueOf(left.getText()));
        assertTrue(flow.routePlanner.isInNavigation());
    }

    /** The navigation bar's options menu, then its row titled text. */
    private static void tapOption(MainActivity activity, int text) throws Exception {
        await(activity, NavigationBarFragment.class).requireView().findViewById(R.id.navigation_options).performClick();
        RecyclerView options = await(activity, MoreOptionsFragment.class).requireView().findViewById(R.id.recycler_view);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        options.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /** Once the bar shows the arrival time, the options' share ETA: the text the share sheet sends. */
    private static String sharedEta(MainActivity activity, TextView eta) throws Exception {
        for (int i = 0; i < 1500 && !String.valueOf(eta.getText()).contains(":"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        tapOption(activity, R.string.navigation_options_share_eta);
        Intent chooser = null;
        for (int i = 0; i < 500 && (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction())); i++) {
            ShadowLooper.idleMainLooper();
            chooser = Shadows.shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertTrue("share sheet started", chooser != null && Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** On the search screen: types query and opens the details of the result row titled so. */
    private static Fragment choose(MainActivity activity, String query) throws Exception {
        QuickSearchFragment search = (QuickSearchFragment) await(activity, QuickSearchFragment.class);
        ((TextView) search.requireView().findViewById(R.id.search_box)).setText(query);
        RecyclerView list = search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH").requireView().findViewById(R.id.quick_search_recycler_view);
        View row = NearbyJobTest.rowWhere(list, holder -> {
            ArrayList<View> found = new ArrayList<>();
            holder.itemView.findViewsWithText(found, query, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && query.contentEquals(((TextView) found.get(0)).getText());
        });
        if (row == null) throw new AssertionError("no result row " + query);
        row.findViewById(R.id.root).performClick();
        return await(activity, DetailsFragment.class);
    }

    private static void moveTo(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    private static void awaitText(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 1500 && !text.contentEquals(view.getText()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(text, String.valueOf(view.getText()));
    }

    /** From the device in Paris, the planner opens for Lyon and its navigate button is pressed. */
    private static RouteFlowController navigateToLyon(MainActivity activity) throws Exception {
        RouteFlowController flow = RoutePlannerJobTest.routeFromParis(new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null));
        await(activity, RoutePlannerFragment.class).requireView().findViewById(R.id.fab).performClick();
        return flow;
    }

    private static Fragment await(MainActivity activity, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(type.getSimpleName() + " not shown: " + AppHost.shownFragments(activity.getSupportFragmentManager()));
    }
}
