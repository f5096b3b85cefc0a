/*
 * Drives the app under Robolectric from the map screen's search bar to the nearby screen, then
 * through its categories tab to the tourism category's place list. The first test searches
 * "Eiffel", opens the first result row that has a subtitle, and taps the nearby button in that
 * place's details. The second test simulates a GPS fix in Lyon and opens nearby straight from the
 * search screen. Both tests end in tourismPlaces, which selects the second tab, taps the tourism
 * row and collects the listed names. Engine answers arrive on another thread, so every wait polls:
 * it drains the main looper, sleeps 10 ms and tries again, up to 1500 rounds.
 */
package com.sysator.ui.near_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.quick_search.QuickSearchFragment;

import java.util.ArrayList;
import java.util.List;


import ndrive.CategoryResult;
import ndrive.FragmentManagerWrapper;
import ndrive.NearbyPlacesButton;
import ndrive.SearchResult2;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A place's details -> nearby -> a category lists the places of that category. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NearbyJobTest {
    /**
     * Returns the first shown fragment that is an instance of the given type, or null when none
     * matches, so callers either assert on the result or rely on that screen being there.
     */
    private static <T> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(manager)) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Polls (the engine answers on its own thread) until the list has a laid-out row matching. */
    private static View row(RecyclerView list, java.util.function.Predicate<Object> item) throws Exception {
        // Maps each laid-out holder back to its adapter item through the DelegateAdapter's items
        // at the holder's adapter position, so the predicate tests data rather than views.
        return rowWhere(list, holder -> item.test(((ndrive.DelegateAdapter) list.getAdapter()).items.get(holder.getAdapterPosition())));
    }

    /**
     * Returns the first matching laid-out row's view, or null after 1500 rounds of 10 ms (about 15
     * s), so callers must assert non-null.
     */
    public static View rowWhere(RecyclerView list, java.util.function.Predicate<RecyclerView.ViewHolder> matches) throws Exception {
        for (int i = 0; i < 1500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            // Measuring and laying out the list at 1080 by 1920 creates view holders for the rows
            // that fit. Rows outside that area have no holder, come back as null here, and are
            // skipped.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                if (holder != null && matches.test(holder)) {
                    return holder.itemView;
                }
            }
        }
        return null;
    }

    /** The nearby screen's categories tab -> tourism: the places the category search lists. */
    private static List<String> tourismPlaces(FragmentManager manager, NearByFragment nearBy) throws Exception {
        // The categories tab, after discover: its page is resumed once selected.
        ((com.google.android.material.tabs.TabLayout) nearBy.getView().findViewById(R.id.tabs)).getTabAt(1).select();
        // Draining the looper lets the tab selection run before the wait for the page's fragment
        // starts.
        ShadowLooper.idleMainLooper();

        CategoriesFragment categories = null;
        // Waits until a CategoriesFragment child has a view, because a page's view exists only
        // after it is created. If several match, the last one found is kept.
        for (int i = 0; i < 1500 && categories == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Fragment child : nearBy.getChildFragmentManager().getFragments()) {
                if (child instanceof CategoriesFragment && child.getView() != null) {
                    categories = (CategoriesFragment) child;
                }
            }
        }
        assertNotNull("no categories tab", categories);
        // Matches on the category id "tourism"; the next assertion checks that the row shows the
        // display name.
        View tourism = row(categories.getView().findViewById(R.id.category_recycler_view), item -> item instanceof CategoryResult && "tourism".equals(((CategoryResult) item).id));
        assertNotNull("no tourism category", tourism);
        // listed by its name, not its id
        assertEquals("Tourism", ((TextView) tourism.findViewById(R.id.category_text)).getText().toString());
        // The click goes to the row's inner category_item view, not the row root.
        tourism.findViewById(R.id.category_item).performClick();
        ShadowLooper.idleMainLooper();

        // Looked up after a single idle with no polling, so the tap must show the category search
        // screen at once.
        CategorySearchFragment places = shown(manager, CategorySearchFragment.class);
        assertNotNull("no category search", places);
        List<String> names = new ArrayList<>();
        // Stops as soon as one round collects any SearchResult2 name, so names comes from a single
        // pass over the adapter. After a timeout the list is returned empty and the caller's
        // assertion fails.
        for (int i = 0; i < 1500 && names.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Object item : places.adapter.items) {
                if (item instanceof SearchResult2) names.add(((SearchResult2) item).getName());
            }
        }
        return names;
    }

    @Test
    public void categoryNearAPlaceListsItsPlaces() throws Exception {
        MainActivity activity = AppHost.launch();
        FragmentManager manager = activity.getSupportFragmentManager();
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        // The map screen must be shown before its toolbar is read and clicked.
        ShadowLooper.idleMainLooper();
        shown(manager, MapViewerFragment.class).toolbar.performClick();
        ShadowLooper.idleMainLooper();
        QuickSearchFragment search = shown(manager, QuickSearchFragment.class);
        ((TextView) search.getView().findViewById(R.id.search_box)).setText("Eiffel");
        // The text results live in the quick search's child fragment tagged TEXT_SEARCH.
        RecyclerView results = search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH").getView().findViewById(R.id.quick_search_recycler_view);
        // Only result rows carry a subtitle_text view, so this skips any other row kind and takes
        // the first laid-out result.
        View result = rowWhere(results, holder -> holder.itemView.findViewById(R.id.subtitle_text) != null);
        assertNotNull("no result row", result);
        result.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();

        // The details list is searched by item type, so the nearby button is found wherever it
        // sits among the rows.
        View nearby = row(shown(manager, DetailsFragment.class).getView().findViewById(R.id.details_list), item -> item instanceof NearbyPlacesButton);
        assertNotNull("no nearby button", nearby);
        // The button's label must be the call-to-action string resolved from the button's own
        // context.
        assertEquals(nearby.getContext().getString(R.string.nearby_places_call_to_action), ((TextView) nearby.findViewById(R.id.option_text)).getText().toString());
        nearby.performClick();
        ShadowLooper.idleMainLooper();
        NearByFragment nearBy = shown(manager, NearByFragment.class);
        assertNotNull("no nearby screen", nearBy);
        List<String> names = tourismPlaces(manager, nearBy);
        // names.toString() is the failure message, so a failure shows what was listed instead.
        assertTrue(names.toString(), names.contains("Tour Eiffel"));
    }

    /** Without a place: nearby from the search screen lists the places around the device's position. */
    @Test
    public void nearbyWithoutAPlaceListsPlacesAroundThePosition() throws Exception {
        MainActivity activity = AppHost.launch();
        FragmentManager manager = activity.getSupportFragmentManager();
        // A simulated GPS fix in Lyon, time-stamped now, is the position nearby falls back to when
        // no place is given.
        Location lyon = new Location(LocationManager.GPS_PROVIDER);
        lyon.setLatitude(45.764);
        lyon.setLongitude(4.8357);
        lyon.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(lyon);
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        shown(manager, MapViewerFragment.class).toolbar.performClick();
        ShadowLooper.idleMainLooper();
        // Nearby is opened from the search screen's own button, so no place is selected.
        shown(manager, QuickSearchFragment.class).getView().findViewById(R.id.nearby_places_btn).performClick();
        ShadowLooper.idleMainLooper();
        NearByFragment nearBy = shown(manager, NearByFragment.class);
        assertNotNull("no nearby screen", nearBy);
        // Its tabs come with the place the position gives.
        com.google.android.material.tabs.TabLayout tabs = nearBy.getView().findViewById(R.id.tabs);
        // Waits until at least two tabs exist, because tourismPlaces selects the tab at index 1.
        for (int i = 0; i < 1500 && tabs.getTabCount() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        List<String> names = tourismPlaces(manager, nearBy);
        assertTrue(names.toString(), !names.isEmpty() && names.get(0).startsWith("Basilique Notre-Dame de Fourvi"));
    }
}
