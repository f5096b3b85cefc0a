/*
 * Exercises the car main menu opened through the activity's navigator. It checks the menu's two
 * pages of tiles, that the Favourites tile opens the car favourites list, and that the Nearby tile
 * opens the nearby screen when a position is known. tile and labels walk each page's
 * containerForSliderChild the same way: rows of ViewGroups, each holding MainMenuButtons whose
 * button text is the label. Screens that appear after a click are awaited by polling: idle the
 * main looper, sleep 10 ms, up to 1500 rounds. An assertion after each loop reports a timeout.
 */
package com.sysator.automotive.ui.main_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The car main menu, opened as the map toolbar's menu button opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class MainMenuFragmentTest {

    @Test
    public void mainMenuShowsItsPagesOfTiles() throws Exception {
        MainActivity activity = AppHost.launch();
        // Idling after showMainMenu lets the menu's fragment transactions commit, so the page
        // fragments are in shownFragments when collected.
        activity.navigator.showMainMenu();
        ShadowLooper.idleMainLooper();

        // Pages are kept in the order shownFragments returns them; the asserts take index 0 as the
        // first page.
        List<MainMenuPageFragment> pages = new ArrayList<>();
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof MainMenuPageFragment) pages.add((MainMenuPageFragment) fragment);
        }
        assertTrue(AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), MainMenuFragment.class));
        // Exactly two pages are expected for the menu items the car build lists.
        assertEquals(2, pages.size());
        // R.array.moca_automotive_menu_items: a full first page ends with the "more" tile
        List<String> first = labels(pages.get(0).containerForSliderChild);
        // With labels read row by row, first.get(0) is the top-left tile and the last entry is the
        // last tile of the last row.
        List<String> second = labels(pages.get(1).containerForSliderChild);
        assertEquals("Map", first.get(0));
        assertEquals("More", first.get(first.size() - 1));
        assertTrue(second.contains("Settings"));

        // The favourites tile opens the car favourites list.
        tile(pages.get(0).containerForSliderChild, "Favourites").performClick();
        // The loop only waits; it fails nothing by itself, which is why the same check is asserted
        // after it.
        for (int i = 0; i < 1500 && !AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), AutomotiveQuickFavoritesFragment.class); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The favourites list must be among the shown fragments once the click has been handled.
        assertTrue(AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), AutomotiveQuickFavoritesFragment.class));
    }

    /** With the device's position known, the nearby tile opens the car nearby screen on the places around it. */
    @Test
    public void nearbyTileShowsThePlacesAroundThePosition() throws Exception {
        MainActivity activity = AppHost.launch();
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        // The fix is simulated before the menu opens, so the nearby screen starts with a known
        // position.
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(paris);
        activity.navigator.showMainMenu();
        ShadowLooper.idleMainLooper();
        // Every page is searched, since the Nearby tile can be on either. If no page holds it,
        // nothing is clicked and the wait below ends in the assertNotNull failure.
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof MainMenuPageFragment && labels(((MainMenuPageFragment) fragment).containerForSliderChild).contains("Nearby")) {
                tile(((MainMenuPageFragment) fragment).containerForSliderChild, "Nearby").performClick();
            }
        }
        AutomotiveNearbyFragment nearby = null;
        // Waits until a nearby fragment with a view is found and its view pager has an adapter.
        // Each round keeps the last matching fragment.
        for (int i = 0; i < 1500 && (nearby == null || nearby.nearbyViewPager.getAdapter() == null); i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof AutomotiveNearbyFragment && fragment.getView() != null) nearby = (AutomotiveNearbyFragment) fragment;
            }
            Thread.sleep(10);
        }
        assertNotNull("no nearby screen", nearby);
        // the position known before the screen opened gives its place: the tabs, no unknown-location header
        assertNotNull("no tabs", nearby.nearbyViewPager.getAdapter());
        // With a known position, the name text shows the call-to-action string, not an
        // unknown-location header.
        assertEquals(nearby.getString(R.string.nearby_places_call_to_action), nearby.nameText.getText().toString());
    }

    /** With the device's position known, the car nearby screen shows no waiting-for-location state. */
    @Test
    public void nearbyHidesTheWaitingStateOnceThePositionIsKnown() throws Exception {
        MainActivity activity = AppHost.launch();
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(paris);
        activity.navigator.showMainMenu();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof MainMenuPageFragment && labels(((MainMenuPageFragment) fragment).containerForSliderChild).contains("Nearby")) {
                tile(((MainMenuPageFragment) fragment).containerForSliderChild, "Nearby").performClick();
            }
        }
        View waiting = null;
        // Runs until the waiting layout is found and GONE. While the nearby screen is absent,
        // waiting stays null and the loop keeps polling.
        for (int i = 0; i < 1500 && (waiting == null || waiting.getVisibility() != View.GONE); i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof AutomotiveNearbyFragment && fragment.getView() != null) waiting = fragment.getView().findViewById(R.id.alw_waiting_for_location_layout);
            }
            Thread.sleep(10);
        }
        // A null here means no nearby fragment with a view appeared within the 1500 rounds.
        assertNotNull("no nearby screen", waiting);
        assertEquals(View.GONE, waiting.getVisibility());
    }

    /**
     * Returns the first tile, in row order, whose text equals label. Every child of rows must be a
     * ViewGroup and every child of a row a MainMenuButton, or the casts throw. contentEquals
     * compares the CharSequence directly, and a missing label throws an AssertionError.
     */
    private static MainMenuButton tile(ViewGroup rows, String label) {
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                MainMenuButton button = (MainMenuButton) row.getChildAt(i);
                if (label.contentEquals(button.getBtnText().getText())) return button;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /**
     * Collects every tile's text row by row and left to right, so index order matches the
     * on-screen reading order that the menu asserts rely on.
     */
    private static List<String> labels(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                out.add(((MainMenuButton) row.getChildAt(i)).getBtnText().getText().toString());
            }
        }
        return out;
    }
}
