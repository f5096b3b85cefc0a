package com.sysator.automotive.ui.route_planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup;
import com.sysator.automotive.ui.main_menu.MainMenuPageFragment;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.AutomotiveMakeFavoriteCustomFragment;
import com.sysator.automotive.ui.details.AutomotiveMakeFavoriteFragment;
import com.sysator.app.Application;
import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import java.lang.reflect.Field;
import java.util.List;
import ndrive.AppComponent;
import ndrive.AppResourceConfig;
import ndrive.AppSettings;
import ndrive.FragmentManagerWrapper;
import ndrive.MapFocus;
import ndrive.MapPresenter;
import ndrive.RoutePlanner;
import ndrive.TransitionMode;
import ndrive.Blocking;
import ndrive.Favourite;
import ndrive.FavoritesRepository;
import com.sysator.automotive.ui.navigation.AutomotiveManeuverFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTest;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextTabFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.navigation.presenters.SpeedLimitFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** In the car, a place found opens its details; its navigate button plans the route there (the route listed), whose start drives it, with the speed limit shown. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class AutomotiveDriveTest {

    @Test
    public void detailsNavigateButtonPlansTheRouteAndItsStartDrives() throws Exception {
        MainActivity activity = AppHost.launch();
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(paris);
        View details = openEiffel(activity);
        assertEquals("Tour Eiffel", ((TextView) details.findViewById(R.id.card_title)).getText().toString());
        // its rows: the nearby places button, then the address
        assertTrue(((RecyclerView) details.findViewById(R.id.details_list)).getAdapter().getItemCount() >= 2);
        details.findViewById(R.id.fab_navigate_to).performClick();

        View planner = await(activity, AutomotiveRoutePlannerFragment.class).requireView();
        assertEquals("Tour Eiffel", ((TextView) planner.findViewById(R.id.actionbar_to_text)).getText().toString());
        // the computed route is listed with its length
        View calculating = planner.findViewById(R.id.calculating_view);
        for (int i = 0; i < 1500 && calculating.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        TextView length = planner.findViewById(R.id.alternatives_view_pager).findViewById(R.id.distance_to_destination);
        assertTrue(length != null && length.getText().length() > 0);
        planner.findViewById(R.id.fab_navigate_to).performClick();

        await(activity, AutomotiveNavigationFragment.class);
        String distance = "";
        for (int i = 0; i < 1500 && distance.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            // the maneuver panels: the next turn's distance shows in one of them
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof AutomotiveManeuverFragment) distance += ((TextView) fragment.requireView().findViewById(R.id.maneuver_distance)).getText();
            }
        }
        assertTrue("first maneuver's distance", distance.length() > 0);
        // The dashboard's speed limit sign shows the route's limit (50 km/h, in the device locale's mph).
        TextView limit = ((SpeedLimitFragment) await(activity, SpeedLimitFragment.class)).speedLimit.speedLimitText;
        for (int i = 0; i < 1500 && !"31".contentEquals(limit.getText()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("31", String.valueOf(limit.getText()));

        // The main menu opened while driving asks to stop the navigation, then shows its tiles.
        activity.navigator.showMainMenu();
        AutomotiveConfirmActionPopup stop = (AutomotiveConfirmActionPopup) await(activity, AutomotiveConfirmActionPopup.class);
        // Cancel, a divider, OK
        stop.containerForButtons.getChildAt(stop.containerForButtons.getChildCount() - 1).performClick();
        MainMenuPageFragment page = (MainMenuPageFragment) await(activity, MainMenuPageFragment.class);
        for (int i = 0; i < 1500 && page.containerForSliderChild.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(page.containerForSliderChild.getChildCount() > 0);
    }

    /** The planner's roadbook, then the back key: the planner shows its route again. */
    @Test
    public void backFromTheRoadbookShowsThePlannersRouteAgain() throws Exception {
        MainActivity activity = AppHost.launch();
        View planner = plannedToEiffel(activity);
        planner.findViewById(R.id.fab_roadbook).performClick();
        await(activity, AutomotiveRoadbookFragment.class);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // the planner's view is made anew: it is given the planner's state again
        View again = await(activity, AutomotiveRoutePlannerFragment.class).requireView();
        assertTrue(again != planner);
        assertEquals("Tour Eiffel", ((TextView) again.findViewById(R.id.actionbar_to_text)).getText().toString());
    }

    /** The planner's navigate: the navigation screen, with the planner navigating. */
    @Test
    public void plannersNavigateStartsTheNavigation() throws Exception {
        MainActivity activity = AppHost.launch();
        plannedToEiffel(activity).findViewById(R.id.fab_navigate_to).performClick();
        await(activity, AutomotiveNavigationFragment.class);
        RoutePlanner planner = (RoutePlanner) ((AppComponent) Application.currentInstance.component).get(RoutePlanner.class);
        for (int i = 0; i < 500 && !planner.isInNavigation(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(planner.isInNavigation());
    }

    /** The planner's options, then reverse direction: from the old destination to the old start, with a route. */
    @Test
    public void reverseDirectionSwapsStartAndDestination() throws Exception {
        MainActivity activity = AppHost.launch();
        View planner = plannedToEiffel(activity);
        planner.findViewById(R.id.actionbar_options).performClick();
        await(activity, AutomotiveRoutePlannerOptionsDialog.class).requireView().findViewById(R.id.reverse_direction).performClick();
        TextView from = planner.findViewById(R.id.actionbar_from_text);
        for (int i = 0; i < 1500 && (!"Tour Eiffel".contentEquals(from.getText()) || planner.findViewById(R.id.calculating_view).getVisibility() == View.VISIBLE); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("Tour Eiffel", from.getText().toString());
        // the old start, the device position, shows as my location
        assertEquals(activity.getString(R.string.routeplanner_my_location_lbl), ((TextView) planner.findViewById(R.id.actionbar_to_text)).getText().toString());
        assertEquals(View.GONE, planner.findViewById(R.id.error_view).getVisibility());
        TextView length = planner.findViewById(R.id.alternatives_view_pager).findViewById(R.id.distance_to_destination);
        assertTrue(length != null && length.getText().length() > 0);
    }

    /** The star of a place not saved yet, then "home": the place is saved, as home. */
    @Test
    public void starOfAPlaceThenHomeSavesItAsHome() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity).findViewById(R.id.actionbar_fav).performClick();
        await(activity, AutomotiveMakeFavoriteFragment.class).requireView().findViewById(R.id.home_btn).performClick();
        FavoritesRepository repository = (FavoritesRepository) ((AppComponent) Application.currentInstance.component).get(FavoritesRepository.class);
        // the save runs on the engine's thread: the home row is read until the place is in it
        Favourite home = (Favourite) ((List) Blocking.awaitValue(repository.observeAll().take(1))).get(0);
        for (int i = 0; i < 1500 && !"Tour Eiffel".equals(home.getName()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            home = (Favourite) ((List) Blocking.awaitValue(repository.observeAll().take(1))).get(0);
        }
        assertTrue(home.isHome());
        assertEquals("Tour Eiffel", home.getName());
    }

    /** The star, "custom", a name typed, save: back on the details, their star shows the place saved. */
    @Test
    public void starThenCustomNameSavedShowsThePlaceSaved() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity).findViewById(R.id.actionbar_fav).performClick();
        AutomotiveDetailsFragment details = (AutomotiveDetailsFragment) await(activity, AutomotiveDetailsFragment.class);
        await(activity, AutomotiveMakeFavoriteFragment.class).requireView().findViewById(R.id.custom_btn).performClick();
        View custom = await(activity, AutomotiveMakeFavoriteCustomFragment.class).requireView();
        ((TextView) custom.findViewById(R.id.text_box)).setText("My tower");
        custom.findViewById(R.id.save_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((FragmentManagerWrapper) activity.navigator.fragmentManager).currentFragment() == details);
        assertTrue(details.getPresenter().hasFavourite());
    }

    /**
     * A car whose screen keeps a blank space (moca_automotive_has_blank_space read as true by this
     * test only, as a build for such a car sets it; the width the car hands in): the car map keeps
     * its focus in the middle of the rest of the screen.
     */
    @Test
    public void carMapWithABlankSpaceFocusesBesideIt() throws Exception {
        MainActivity activity = AppHost.launch();
        AppResourceConfig config = (AppResourceConfig) activity.appContext;
        Resources real = config.resources;
        Field resources = AppResourceConfig.class.getField("resources");
        resources.setAccessible(true);
        resources.set(config, new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override public boolean getBoolean(int id) {
                return id == R.bool.moca_automotive_has_blank_space || real.getBoolean(id);
            }
        });
        int width = real.getDisplayMetrics().widthPixels;
        ((AppSettings) ((AppComponent) Application.currentInstance.component).get(AppSettings.class)).blankSpaceSize.set(width / 4);
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(AutomotiveMapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        MapPresenter map = ((AutomotiveMapViewerFragment) await(activity, AutomotiveMapViewerFragment.class)).subscriptions;
        for (int i = 0; i < 1500 && ((MapFocus) map.mapFocus.getValue()).horizontalRatio == 0.5f; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(0.625f, ((MapFocus) map.mapFocus.getValue()).horizontalRatio, 0.01f);
    }

    /** Search "Eiffel", its result row: the details screen. */
    /** At Paris, the Eiffel details' navigate button: the planner's view once its route is calculated. */
    private static View plannedToEiffel(MainActivity activity) throws Exception {
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(paris);
        openEiffel(activity).findViewById(R.id.fab_navigate_to).performClick();
        View planner = await(activity, AutomotiveRoutePlannerFragment.class).requireView();
        for (int i = 0; i < 1500 && planner.findViewById(R.id.calculating_view).getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return planner;
    }

    private static View openEiffel(MainActivity activity) throws Exception {
        AutomotiveQuickSearchTextTabFragment results = AutomotiveQuickSearchTest.search(activity, "Eiffel");
        View rows = results.requireView().findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 640, 400);
        rows.findViewById(R.id.root).performClick();
        return await(activity, AutomotiveDetailsFragment.class).requireView();
    }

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
