/*
 * Runs a car drive end to end and waits for the school sign. It launches the main activity,
 * simulates a GPS fix in Nantes and searches. It then opens the first result's details, plans the
 * route and starts navigation. Finally it waits for the nearby-school fragment's container to be
 * both visible and fully opaque. Each wait polls: it idles the Robolectric main looper, sleeps 10
 * ms, and gives up after 1500 rounds. await does this for fragments; inline loops do it for view
 * states.
 */
package com.sysator.automotive.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTest;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** In the car, with the device by a school, the driving screen's dashboard shows the school sign (the engine's school warning observer). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class NearbySchoolJobTest {

    @Test
    public void positionNearASchoolShowsTheCarSchoolSign() throws Exception {
        MainActivity activity = AppHost.launch();
        // the device by a school in Nantes; the search tells the engine where it is
        Location nantes = new Location(LocationManager.GPS_PROVIDER);
        nantes.setLatitude(47.2184);
        nantes.setLongitude(-1.5536);
        nantes.setTime(System.currentTimeMillis());
        // The fix must be simulated before the search, so the engine already has the device's
        // position when the route is planned from it.
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(nantes);
        // The results list is measured and laid out at 640×400 before the click. A RecyclerView
        // only creates its row views during layout, so findViewById(R.id.root) would otherwise
        // find no row.
        View rows = AutomotiveQuickSearchTest.search(activity, "Capitole").requireView().findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 640, 400);
        // findViewById returns the first match in the tree, so this clicks the first result row.
        rows.findViewById(R.id.root).performClick();
        await(activity, AutomotiveDetailsFragment.class).requireView().findViewById(R.id.fab_navigate_to).performClick();
        View planner = await(activity, AutomotiveRoutePlannerFragment.class).requireView();
        View calculating = planner.findViewById(R.id.calculating_view);
        // Ends when the calculating view stops being VISIBLE or after 1500 rounds. A timeout is
        // not asserted here; the navigate click below runs regardless.
        for (int i = 0; i < 1500 && calculating.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        planner.findViewById(R.id.fab_navigate_to).performClick();

        View sign = ((AutomotiveNearbySchoolFragment) await(activity, AutomotiveNearbySchoolFragment.class)).nearbySchoolContainer;
        // Both visibility and alpha are checked, since the container can be VISIBLE while still
        // fading in. Each round idles the main looper for 20 ms of looper time, so 1500 rounds let
        // animations run for up to 30 s.
        for (int i = 0; i < 1500 && (sign.getVisibility() != View.VISIBLE || sign.getAlpha() != 1f); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, sign.getVisibility());
        // A delta of 0 requires alpha to be exactly 1f.
        assertEquals(1f, sign.getAlpha(), 0f);
    }

    /**
     * Returns the first shown fragment of the given type whose view exists, so requireView() on
     * the result does not throw. The looper is idled before each check so that pending fragment
     * transactions commit first. After 1500 rounds it throws an AssertionError naming the
     * fragments that were shown.
     */
    private static Fragment await(MainActivity activity, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(type.getSimpleName() + " not shown: " + AppHost.shownFragments(activity.getSupportFragmentManager()));
    }
}
