package com.sysator.ui.navigation;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.navigation.presenters.ManeuverFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;

import ndrive.AddressText;
import ndrive.AppComponent;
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

/** The planner's navigate button starts navigation; the turn panel shows the route's first maneuver. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NavigationJobTest {

    @Test
    public void navigateShowsTheFirstManeuver() throws Exception {
        MainActivity activity = AppHost.launch();
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, paris);
        RouteFlowController flow = (RouteFlowController) ((AppComponent) Application.currentInstance.component).get(RouteFlowController.class);
        flow.navigateTo(RouteType2.DESTINATION, flow.fragmentHost.currentFragment());
        flow.startRoute(new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null));
        ShadowLooper.idleMainLooper();
        RoutePlannerFragment planner = (RoutePlannerFragment) find(activity, RoutePlannerFragment.class);
        planner.requireView().findViewById(R.id.fab).performClick();

        ManeuverFragment panel = null;
        for (int i = 0; i < 200 && panel == null; i++) {
            ShadowLooper.idleMainLooper();
            panel = (ManeuverFragment) find(activity, ManeuverFragment.class);
            if (panel == null) Thread.sleep(50);
        }
        assertTrue("navigation screen with its turn panel", panel != null);
        TextView distance = panel.requireView().findViewById(R.id.maneuver_distance);
        for (int i = 0; i < 200 && distance.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("first maneuver's distance", distance.getText().length() > 0);
        // The map was made at boot, so the route got its map layer.
        assertTrue(flow.routePlanner.activeRoute.dispatcher != null);
    }

    private static Fragment find(MainActivity activity, Class<?> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }
}
