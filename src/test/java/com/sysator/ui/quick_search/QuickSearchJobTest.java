/*
 * Opens the quick search screen from the map screen's toolbar, types into its search box, and
 * reads results from the child fragment tagged TEXT_SEARCH. listed polls that fragment's adapter
 * until it holds any SearchResultItem, which covers the typing debounce and the engine thread. The
 * tests cover listed results, returning from a result's details with GPS on, a connectivity
 * callback refreshing the list, a name with no results, and an empty query. Each test builds a
 * fresh activity through openSearch.
 */
package com.sysator.ui.quick_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import com.kartatech.karta.gps.fr.R;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import ndrive.FragmentManagerWrapper;
import ndrive.NetworkCallbackAdapter;
import ndrive.SearchResultItem;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Search a place from the map screen's search bar; the engine stand-in answers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QuickSearchJobTest {
    /**
     * Returns the first shown fragment of the given type, or null when none matches.
     */
    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Launches a new activity each call, shows the map screen with every other fragment dismissed,
     * and taps its toolbar. The returned fragment is null if the tap did not show the quick
     * search.
     */
    private static QuickSearchFragment openSearch() throws Exception {
        MainActivity activity = AppHost.launch();
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        // The map screen's search bar.
        shown(activity, MapViewerFragment.class).toolbar.performClick();
        ShadowLooper.idleMainLooper();
        return shown(activity, QuickSearchFragment.class);
    }

    /** The names listed, waiting (typing debounce, engine thread) until some are there. */
    private static List<String> listed(QuickSearchFragment search) throws Exception {
        List<String> names = new ArrayList<>();
        // Up to 1500 rounds of 10 ms (about 15 s), ending at the first round that finds any
        // result. A timeout returns an empty list.
        for (int i = 0; i < 1500 && names.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            // Looked up again every round, so a recreated child fragment is still read.
            QuickSearchTextFragment text = (QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
            for (Object item : text.adapter.items) {
                if (item instanceof SearchResultItem) {
                    names.add(((SearchResultItem) item).result.getName());
                }
            }
        }
        return names;
    }

    @Test
    public void typedNameListsTheEnginesPlaces() throws Exception {
        QuickSearchFragment search = openSearch();
        search.searchBox.setText("Louvre");
        List<String> names = listed(search);
        // The list's toString() is the failure message, so a failure shows the names actually
        // found.
        assertTrue(names.toString(), names.contains("Musée du Louvre"));
        assertTrue(names.toString(), names.contains("Parking Carrousel du Louvre"));
        // Once results are listed, the empty-search container must be hidden.
        assertEquals(View.GONE, search.emptyTextFragmentContainer.getVisibility());
    }

    /**
     * Back on the results from a place's details, with location services on: their signal (a
     * warning) reaches the screen's status stream with the results there, and the stream takes it
     * (it logs no cast error) while the results stay listed.
     */
    @Test
    public void locationSignalBackOnTheResultsIsTaken() throws Exception {
        // With the GPS provider enabled, location services count as on, so the location signal is
        // produced when the test returns to the results.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        QuickSearchFragment search = openSearch();
        search.searchBox.setText("Louvre");
        assertTrue(listed(search).contains("Musée du Louvre"));
        QuickSearchTextFragment text = (QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
        RecyclerView list = text.getView().findViewById(R.id.quick_search_recycler_view);
        // Laying out the list creates the view holder that the click below needs; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Starts at position 0 and skips items that are not search results. This relies on listed
        // having already seen at least one result.
        int row = 0;
        while (!(text.adapter.items.get(row) instanceof SearchResultItem)) row++;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("no details", shown((MainActivity) search.getActivity(), DetailsFragment.class));
        // Back is sent as a key-up straight to the activity's onKeyUp.
        search.getActivity().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // Polls again, because the results must be listed once more after returning from details.
        assertTrue(listed(search).contains("Musée du Louvre"));
        // Any log message containing ClassCastException fails the test, whatever its tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.tag + " logged a cast error", String.valueOf(item.msg).contains("ClassCastException"));
        }
    }

    /** The connection coming up while results are listed: the listed results are brought up to date. */
    @Test
    public void connectionComingUpReachesTheListedResults() throws Exception {
        QuickSearchFragment search = openSearch();
        search.searchBox.setText("Louvre");
        assertTrue(listed(search).contains("Musée du Louvre"));
        // About half a second of draining lets pending list updates finish, so only changes caused
        // by the connection callback are counted.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        QuickSearchTextFragment text = (QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
        // A one-element array lets the anonymous observer increment a count the test can read.
        int[] updates = {0};
        text.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updates[0]++;
            }
        });
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Only the app's NetworkCallbackAdapter callbacks get onAvailable, with a null network.
        // Other registered callbacks are left alone.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            if (callback instanceof NetworkCallbackAdapter) {
                callback.onAvailable(null);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue("the list was not updated", updates[0] > 0);
    }

    /** A name the engine finds nothing for: the results' empty message shows. */
    @Test
    public void nameWithNoPlaceShowsTheEmptyMessage() throws Exception {
        QuickSearchFragment search = openSearch();
        search.searchBox.setText("Zzyzx");
        QuickSearchTextFragment text = (QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
        // Waits at most 300 rounds of 10 ms (about 3 s) for the empty state to show.
        for (int i = 0; i < 300 && text.emptyStateView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, text.emptyStateView.getVisibility());
        // Checks the visible texts inside the empty state, not the whole screen.
        assertTrue(shownTexts(text.emptyStateView).contains(text.getString(R.string.search_no_results)));
    }

    /**
     * Collects the text of every visible TextView in the tree, depth first. A view that is not
     * VISIBLE hides its whole subtree: a GONE container with a visible label inside adds nothing.
     */
    private static List<String> shownTexts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void emptySearchShowsTheEmptyState() throws Exception {
        QuickSearchFragment search = openSearch();
        search.searchBox.setText("");
        // One idle is enough here, because clearing the text needs no engine answer.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, search.emptyTextFragmentContainer.getVisibility());
        // With an empty query, the child fragment tagged EMPTY_SEARCH must be an
        // EmptyQuickSearchFragment.
        assertTrue(search.getChildFragmentManager().findFragmentByTag("EMPTY_SEARCH") instanceof EmptyQuickSearchFragment);
    }
}
