package com.sysator.ui.main_activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.navigation.NearbyParkingFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;

import java.util.List;

import ndrive.AppSettings;
import ndrive.FragmentManagerWrapper;
import ndrive.SearchResult2;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search action and a geo: link from another app open the search with their text in the
 * running app; links and the start action with coordinates open the details of the street there (the town where no street is near);
 * the nearby-parking link opens the parking list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OutsideLinksJobTest {

    private static Fragment await(MainActivity activity, Class<?> type) throws Exception {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
            for (Fragment fragment : shown) {
                if (type.isInstance(fragment)) {
                    return fragment;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError(AppHost.shownFragments(activity.getSupportFragmentManager()).toString());
    }

    /** The app started; the user ends the onboarding as its last slide does; the map shows. */
    private static MainActivity launchToMap() throws Exception {
        MainActivity activity = AppHost.launch();
        StartupFlowController flow = activity.startupFlowController;
        ((AppSettings) flow.config).sessionCounter.flagPref.set(Boolean.TRUE);
        flow.runStartupSteps();
        await(activity, MapViewerFragment.class);
        return activity;
    }

    @Test
    public void searchActionAndGeoLinkOpenTheirScreens() throws Exception {
        MainActivity activity = launchToMap();

        Intent search = new Intent("com.google.android.gms.actions.SEARCH_ACTION").putExtra("query", "Lyon");
        assertEquals(activity.getComponentName().getClassName(), activity.getPackageManager().resolveActivity(search, 0).activityInfo.name);
        activity.onNewIntent(search);
        assertEquals("Lyon", await(activity, QuickSearchFragment.class).requireArguments().getString("query"));

        // A geo: link with no coordinates searches its q= text.
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Rue%20de%20Rivoli&z=10")));
        assertEquals("Rue de Rivoli", await(activity, QuickSearchFragment.class).requireArguments().getString("query"));
    }

    private static String detailsShownFor(MainActivity activity, Intent intent) throws Exception {
        assertEquals(activity.getComponentName().getClassName(), activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        activity.onNewIntent(intent);
        // The engine's reverse geocoding names the street; its details open.
        return ((SearchResult2) await(activity, DetailsFragment.class).requireArguments().getSerializable("searchResult")).name;
    }

    @Test
    public void coordinatesOfALinkOrAStartOpenTheStreetThere() throws Exception {
        MainActivity activity = launchToMap();

        assertEquals("La Canebière", detailsShownFor(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:43.2965,5.3698"))));
        // Another app's start action carries longitude, latitude.
        assertEquals("Rue de la République", detailsShownFor(activity, new Intent("com.sysator.mi9.action.Start", Uri.parse("geo:4.8357,45.764"))));
        // Where no street of the engine's list is near, the town there.
        assertEquals("Nice", detailsShownFor(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("com.kartatech.karta.gps.fr://navigateTo?lat=43.7102&lon=7.262"))));
    }

    @Test
    public void nearbyParkingLinkOpensTheParkingList() throws Exception {
        MainActivity activity = launchToMap();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/nearbyParking"));
        assertEquals(activity.getComponentName().getClassName(), activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        activity.onNewIntent(intent);
        View screen = await(activity, NearbyParkingFragment.class).requireView();
        // The parking search around the position ends: the spinner goes.
        for (int i = 0; i < 500 && screen.findViewById(R.id.spinner).getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(View.GONE, screen.findViewById(R.id.spinner).getVisibility());
    }
}
