/*
 * A Robolectric test sets a location, opens the map, and taps the report button. It then picks the
 * maximum-speed type from the list, raises the speed, and picks the opposite lane. After sending,
 * it reads the POST the app made to an okhttp MockWebServer on a fixed port. Requests to other
 * paths on that port are skipped until the reports path arrives. The payload's type, latitude,
 * speed limit and bearing are checked, and the line screen must have closed. The server is shut
 * down in a finally block even when a check fails.
 */
package com.sysator.ui.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main.DashboardFragment;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ndrive.FragmentManagerWrapper;
import ndrive.TransitionMode;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The map's report button lists the event types; a picked one is sent to the reports server, with its speed and lane, and the map comes back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReportEventJobTest {

    @Test
    public void pickedEventIsSentToTheReportsServer() throws Exception {
        MockWebServer server = new MockWebServer();
        // The C-ITS reports URL (cits_url_rating_api) points here.
        server.start(18765);
        try {
            MainActivity activity = AppHost.launch();
            Location paris = new Location(LocationManager.GPS_PROVIDER);
            paris.setLatitude(48.8566);
            paris.setLongitude(2.3522);
            paris.setTime(System.currentTimeMillis());
            // The position is set before the map opens, so the report carries this latitude.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(paris);
            ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
            // The await helper returns the dashboard only once its view exists, so the button
            // lookup cannot hit a null view.
            await(activity, DashboardFragment.class).requireView().findViewById(R.id.report_event_btn).performClick();
            ReportEventsListFragment list = (ReportEventsListFragment) await(activity, ReportEventsListFragment.class);
            ArrayList<View> found = new ArrayList<>();
            // Finds views whose text equals the label. The label itself may not be clickable, so
            // the loop below walks up the parents to the first view that has a click listener.
            list.requireView().findViewsWithText(found, activity.getString(R.string.report_event_maximum_speed_lbl), View.FIND_VIEWS_WITH_TEXT);
            View row = found.get(0);
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            ReportEventLineFragment line = (ReportEventLineFragment) await(activity, ReportEventLineFragment.class);
            // 80 km/h, on the opposite lane.
            line.requireView().findViewById(R.id.increase_speed_btn).performClick();
            // Idling after each tap lets the screen update its state before the next tap.
            ShadowLooper.idleMainLooper();
            line.requireView().findViewById(R.id.opposite_lane_container).performClick();
            ShadowLooper.idleMainLooper();
            line.requireView().findViewById(R.id.send_button).performClick();
            ShadowLooper.idleMainLooper();

            // The C-ITS connection may reach the same port first.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            // Each takeRequest waits up to 10 s and returns null when nothing arrives, which ends
            // the loop and fails the following assertion.
            while (request != null && !"/v3/gmp/reports".equals(request.getPath())) {
                request = server.takeRequest(10, TimeUnit.SECONDS);
            }
            assertTrue("report received", request != null);
            assertEquals("POST", request.getMethod());
            // The report fields sit inside the body's "payload" object.
            JSONObject payload = new JSONObject(request.getBody().readUtf8()).getJSONObject("payload");
            assertEquals("MAXIMUM_SPEED", payload.getString("type"));
            // Compared within 1e-4, which allows for rounding of the sent latitude.
            assertEquals(48.8566, payload.getDouble("latitude"), 1e-4);
            assertEquals(80, payload.getInt("speedLimit"));
            // The device's bearing (none: 0), turned half a turn for the opposite lane.
            assertEquals(180, payload.getInt("bearing"));
            // The line screen must be closed after sending, so the map is back.
            assertTrue(!AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), ReportEventLineFragment.class));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Polls up to 1500 rounds with a 50 ms sleep (at least 75 s) for a shown fragment of the type
     * whose view exists. If none appears, it fails with the list of shown fragments, unlike the
     * null-returning helpers in the other tests.
     */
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
