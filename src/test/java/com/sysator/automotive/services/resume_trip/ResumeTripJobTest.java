/*
 * Tests of resuming a trip, in two parts. The first test writes a saved trip as JSON into the
 * "persistent" shared preferences and launches the app. It then finishes onboarding by setting the
 * session flag, runs the startup steps and polls until the route planner shows that destination
 * with its toll and ferry flags. The second test starts a drive through the route planner and
 * checks that the trip store holds it as JSON. Starting tracking must then leave the store empty.
 */
package com.sysator.automotive.services.resume_trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.route_planner.RoutePlannerFragment;

import java.util.List;

import ndrive.AddressText;
import ndrive.AppSettings;
import ndrive.NavigationHandler;
import ndrive.PoiSource;
import ndrive.RouteOptions;
import ndrive.RouteFlags;
import ndrive.RoutePlanner;
import ndrive.SearchResult2;
import ndrive.TripStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A trip the last run left unfinished is offered back at the next start, with its route options. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ResumeTripJobTest {

    @Test
    public void tripCutOffByTheLastRunOpensInTheRoutePlanner() throws Exception {
        // The last run ended while driving to Lisboa, tolls avoided: its trip is still saved.
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory().getParentFile(), Environment.MEDIA_MOUNTED);
        // commit writes synchronously, so the saved trip is in place before the launch below. The
        // JSON has use_tolls false and use_ferries true, which the asserts expect to come back as
        // the planner's allows flags.
        RuntimeEnvironment.getApplication().getSharedPreferences("persistent", Context.MODE_PRIVATE).edit().putString("resume_trip.trip",
                "{\"destination\":{\"id\":\"p1\",\"source_code\":\"cor3\",\"map_coordinate\":{\"latitude\":38.72,\"longitude\":-9.14},"
                        + "\"name\":\"Lisboa\",\"phones\":[],\"websites\":[],\"emails\":[],\"kind_code\":\"CITY\",\"my_location\":false},"
                        + "\"use_tolls\":false,\"use_motorways\":true,\"use_ferries\":true}").commit();
        MainActivity activity = AppHost.launchAsIs();
        // The onboarding shows; the user ends it as its last slide does, and the startup steps run.
        StartupFlowController flow = activity.startupFlowController;
        ((AppSettings) flow.config).sessionCounter.flagPref.set(Boolean.TRUE);
        // The startup steps run directly here, only after the session flag above marks onboarding
        // as done.
        flow.runStartupSteps();
        List<Fragment> shown = null;
        // Polls for up to 1500 rounds of about 10 ms, roughly 15 seconds. Each round drains the
        // main looper and then lists the shown fragments; the sleep gives other threads time to
        // post back.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            shown = AppHost.shownFragments(activity.getSupportFragmentManager());
            if (AppHost.contains(shown, RoutePlannerFragment.class)) {
                break;
            }
            Thread.sleep(10);
        }
        // The message prints the fragments from the last poll. shown is never null here, because
        // the loop runs at least once.
        assertTrue(shown.toString(), AppHost.contains(shown, RoutePlannerFragment.class));
        // flow.settings is read as the RoutePlanner whose current point and route options the
        // resumed trip should have restored.
        RoutePlanner planner = (RoutePlanner) flow.settings;
        assertEquals("Lisboa", planner.currentPoint.getName());
        RouteFlags allows = planner.getRouteOptions().allows;
        // FALSE matches use_tolls false in the saved JSON. use_motorways is not checked.
        assertEquals(Boolean.FALSE, allows.tolls);
        assertEquals(Boolean.TRUE, allows.ferries);
    }

    @Test
    public void aDriveKeepsItsTripSavedUntilItEnds() throws Exception {
        MainActivity activity = AppHost.launch();
        NavigationHandler handler = activity.intentHandler.navigation;
        RoutePlanner planner = (RoutePlanner) handler.routeModel;
        TripStore store = ((AppSettings) activity.startupFlowController.config).tripHolder.tripStore;
        // A drive starts to a place with ferries avoided (as the route planner's options and start do).
        planner.setRouteOptions(new RouteOptions(planner.getRouteOptions().vehicleType, new RouteFlags(Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, 0)));
        planner.currentPoint = new SearchResult2("p1", PoiSource.COR3, 5, "Lisboa", null, new AddressText(-9.14, 38.72), null);
        // Starting navigation is what must save the trip, so the store is read right after it.
        planner.startNavigation();
        String saved = store.get();
        assertTrue(saved, saved.contains("\"name\":\"Lisboa\""));
        // The asserts tie the RouteFlags argument given as FALSE to use_ferries false, with tolls
        // left true.
        assertTrue(saved, saved.contains("\"use_tolls\":true") && saved.contains("\"use_ferries\":false"));
        // The drive ends: nothing is left to resume.
        planner.startTracking();
        // Once tracking starts, the store returns the empty string rather than null, so nothing is
        // offered back.
        assertEquals("", store.get());
    }
}
