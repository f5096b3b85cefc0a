/*
 * End-to-end Robolectric tests that launch the app through AppHost.launch and drive its screens as
 * a user would: search a place from the map toolbar, open its details, then save, pick, list and
 * delete favourites and recents. shown locates screens by keeping the last matching fragment that
 * AppHost.shownFragments lists. choose, awaitRecent, awaitSaved, awaitRemoved and favouritesUntil
 * poll in sleep-then-idle loops, because search, storage and lookups finish off the main thread
 * and post back to the main looper. Each test runs its steps in order on one activity. Several
 * tests also read the favourites or history store through the application's component rather than
 * the screens.
 */
package com.sysator.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.quick_search.QuickFavoritesFragment;
import com.sysator.ui.quick_search.QuickFavouritesSelectFragment;
import com.sysator.ui.quick_search.QuickRecentsFragment;
import com.sysator.ui.quick_search.QuickRecentsSelectFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ndrive.DetailsState;
import ndrive.Favourite;
import ndrive.SearchResult2;
import ndrive.SelectableItem;

import ndrive.FragmentManagerWrapper;
import ndrive.TransitionMode;

import org.junit.Test;
import org.robolectric.Shadows;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A searched place opened from the results list shows its details. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DetailsJobTest {
    /** The newest screen of type (a screen opened again stands after the older one, which stays added under it). */
    private static <T> T shown(MainActivity activity, Class<T> type) {
        // found is overwritten on each match, so the last one in the listing wins; it stays null
        // when no fragment is of that type.
        T found = null;
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** Map toolbar -> search "Eiffel" -> its result row: the details screen the program opens. */
    private static DetailsFragment openEiffel(MainActivity activity) throws Exception {
        return open(activity, "Eiffel");
    }

    private static DetailsFragment open(MainActivity activity, String query) throws Exception {
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        // Idling first runs the posted fragment transaction, so the map screen can be found before
        // its toolbar is clicked to open the search screen.
        shown(activity, MapViewerFragment.class).toolbar.performClick();
        ShadowLooper.idleMainLooper();
        // An empty name matches any row, since every string contains "", so the first place row is
        // taken.
        return choose(activity, query, "");
    }

    /** On the newest search screen: types query, taps the first result row whose texts hold name. */
    private static DetailsFragment choose(MainActivity activity, String query, String name) throws Exception {
        QuickSearchFragment search = shown(activity, QuickSearchFragment.class);
        ((TextView) search.getView().findViewById(R.id.search_box)).setText(query);
        // The results list sits in a child fragment tagged TEXT_SEARCH under the search screen,
        // not in the search fragment's own view.
        RecyclerView list = search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH").getView().findViewById(R.id.quick_search_recycler_view);
        RecyclerView.ViewHolder row = null;
        // The typing debounce and the engine's thread: poll until the place's row is laid out.
        for (int i = 0; i < 1500 && row == null; i++) {
            // Sleeping gives the other threads real time, and idling the main looper then runs
            // what they posted. Up to 1500 rounds of 10 ms is about 15 s.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            // Nothing else lays out the list here, so it is measured and laid out by hand each
            // round to make it create holders for new items.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int p = 0; p < list.getAdapter().getItemCount() && row == null; p++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                // A subtitle_text view marks a place row, setting it apart from other row kinds
                // without one; texts(...).toString() joins all the row's texts before the name
                // check.
                if (holder != null && holder.itemView.findViewById(R.id.subtitle_text) != null && texts(holder.itemView).toString().contains(name)) {
                    row = holder;
                }
            }
        }
        assertNotNull("no result row", row);
        // The click goes to the row's root view.
        row.itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        // Null when the tap opened no details screen; callers assert or dereference it.
        return shown(activity, DetailsFragment.class);
    }

    @Test
    public void openedResultShowsItsDetails() throws Exception {
        DetailsFragment details = openEiffel(AppHost.launch());
        assertNotNull(details);
        // place is the item the presenter was opened with, so it can be checked before any lookup
        // finishes.
        assertEquals("Tour Eiffel", ((DetailsPresenter) details.getPresenter()).place.getName());
        // The details state is fed once the place's lookups have run.
        DetailsPresenter presenter = (DetailsPresenter) details.getPresenter();
        // A null value means no details state has been emitted yet; the loop polls up to about 15
        // s.
        for (int i = 0; i < 1500 && presenter.detailsStateSubject.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Tour Eiffel", ((DetailsState) presenter.detailsStateSubject.getValue()).displayPlace.getName());
        // The map behind shows the place.
        ndrive.GeoPoint at = (ndrive.GeoPoint) ((ndrive.CameraAttributes) ndrive.Blocking.awaitValue(presenter.mapController.getCameraAttributes().toObservable())).position;
        assertEquals(48.858, at.latitude, 0.01);
        assertEquals(2.294, at.longitude, 0.01);
        // The address row gives the place's point under its address.
        RecyclerView list = details.getView().findViewById(R.id.details_list);
        // measure(0, 0) passes unspecified specs for both sides; the layout then places holders in
        // a 1080 by 1920 frame so their TextViews exist to be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The pattern allows further decimals after 48.858 and 2.294 and any text around them; the
        // failure message lists every text found.
        assertTrue(texts(list).toString(), texts(list).toString().matches(".*48\\.858\\d*, 2\\.294\\d*.*"));
        // The engine's details of the place (GetPoiDetails) give its phone row.
        for (int i = 0; i < 200 && !texts(list).contains("+33 892 70 12 39"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        assertTrue(texts(list).toString(), texts(list).contains("+33 892 70 12 39"));
    }

    /** The recents tab lists the opened place; back from its details (tapped in the tab), the tab lists it again. */
    @Test
    public void recentsTabListsTheRecentAgainAfterBackFromItsDetails() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        // ON_TOP stacks a new search screen over the details, so shown finds its recents tab as
        // the newest one.
        activity.navigator.showQuickSearch(null, true, TransitionMode.ON_TOP);
        ShadowLooper.idleMainLooper();
        QuickRecentsFragment recents = shown(activity, QuickRecentsFragment.class);
        ((com.google.android.material.tabs.TabLayout) recents.getParentFragment().getView().findViewById(R.id.tabs)).getTabAt(0).select();
        // Tab 0 is selected first so the recents page is the one that loads its list.
        int row = awaitRecent(activity, "Tour Eiffel");
        assertTrue("not listed", row >= 0);
        recents = shown(activity, QuickRecentsFragment.class);
        RecyclerView list = recents.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The holder lookup relies on the layout just done; before it, the row's holder would not
        // exist.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((FragmentManagerWrapper) activity.navigator.fragmentManager).currentFragment() instanceof DetailsFragment);
        // A back press is sent as a key down followed by a key up.
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // Back closes the details and returns to the search screen, not to the map.
        assertTrue(((FragmentManagerWrapper) activity.navigator.fragmentManager).currentFragment() instanceof QuickSearchFragment);
        // The recents tab must list the place again after returning, polled through a fresh shown
        // lookup.
        assertTrue("not listed again", awaitRecent(activity, "Tour Eiffel") >= 0);
    }

    /** The row of the newest recents tab listing name, polled; -1 if none comes. */
    private static int awaitRecent(MainActivity activity, String name) throws Exception {
        // Reads the adapter's items rather than laid-out rows, so the index returned is an adapter
        // position. The fragment is looked up again each round, since a newer one can appear
        // meanwhile.
        for (int i = 0; i < 1500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            List items = shown(activity, QuickRecentsFragment.class).adapter.items;
            for (int p = 0; p < items.size(); p++) {
                // Items of other types are skipped but still count toward the position.
                if (items.get(p) instanceof SearchResult2 && name.equals(((SearchResult2) items.get(p)).getName())) return p;
            }
        }
        return -1;
    }

    /**
     * Depth-first in child order, so the first entry is the first TextView in the tree, which the
     * tests take as a row's title.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void savedFavouriteIsListedOnceAndDeletedFromTheSelection() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        // The details' star with no favourite yet opens the create-favourite dialog; confirm keeps the name.
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_favorite);
        ShadowLooper.idleMainLooper();
        CreateFavouriteFragment dialog = shown(activity, CreateFavouriteFragment.class);
        assertNotNull("no create-favourite dialog", dialog);
        dialog.getView().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        // The presenter reports a favourite right after the confirm is idled; awaitSaved then
        // waits on the store itself.
        assertTrue(((DetailsPresenter) shown(activity, DetailsFragment.class).getPresenter()).hasFavourite());
        awaitSaved("Tour Eiffel");

        List<String> names = favouriteNames(favouritesTab(activity, true));
        // Collections.frequency must be exactly 1, so the saved place is not listed twice.
        assertEquals(names.toString(), 1, Collections.frequency(names, "Tour Eiffel"));

        // The recents tab beside it (its page resumed once selected) lists the history index: the opened place, not the favourite.
        String favouriteId = null;
        // The last Favourite in the list leaves its id here; no recent may carry that id.
        for (Object item : shown(activity, QuickFavoritesFragment.class).adapter.items) {
            if (item instanceof Favourite) favouriteId = ((Favourite) item).id;
        }
        QuickRecentsFragment recents = shown(activity, QuickRecentsFragment.class);
        com.google.android.material.tabs.TabLayout tabs = recents.getParentFragment().getView().findViewById(R.id.tabs);
        tabs.getTabAt(0).select();
        List<String> recentNames = new ArrayList<>();
        // Rebuilt from the adapter each round, so the loop stops as soon as the name appears.
        for (int i = 0; i < 1500 && !recentNames.contains("Tour Eiffel"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            recentNames.clear();
            for (Object item : recents.adapter.items) {
                if (item instanceof SearchResult2) recentNames.add(((SearchResult2) item).getName());
            }
        }
        assertTrue(recentNames.toString(), recentNames.contains("Tour Eiffel"));
        for (Object item : recents.adapter.items) {
            // An item passes if it is not a SearchResult2, or if its id differs from the
            // favourite's.
            assertTrue("favourite among the recents", !(item instanceof SearchResult2) || !favouriteId.equals(((SearchResult2) item).id));
        }
        // Tab 1 is selected again so the favourites page is shown for the long press.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();

        // A long press on its row opens the selection screen (where favourites are deleted) listing it, selected.
        QuickFavoritesFragment favourites = shown(activity, QuickFavoritesFragment.class);
        RecyclerView list = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        while (!(favourites.adapter.items.get(row) instanceof Favourite) || !"Tour Eiffel".equals(((Favourite) favourites.adapter.items.get(row)).getName())) row++;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root).performLongClick();
        ShadowLooper.idleMainLooper();
        QuickFavouritesSelectFragment select = shown(activity, QuickFavouritesSelectFragment.class);
        assertNotNull("no selection screen", select);
        for (int i = 0; i < 1500 && select.adapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, select.adapter.items.size());
        // The long-pressed item starts selected, so delete acts on it without another tap.
        assertTrue(((SelectableItem) select.adapter.items.get(0)).selected);

        // Delete: once done its snackbar shows, and the favourite is listed no more.
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_delete);
        ShadowLooper.idleMainLooper();
        // Both must hold: the snackbar has appeared and the list has emptied; either alone keeps
        // the loop polling.
        for (int i = 0; i < 1500 && !(select.snackbar != null && select.adapter.items.isEmpty()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("delete not done", select.snackbar);
        assertEquals("still listed", 0, select.adapter.items.size());
    }

    /** Details star with no favourite yet -> the create-favourite dialog -> confirm: the place is saved. */
    private static void saveShown(MainActivity activity) throws Exception {
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_favorite);
        ShadowLooper.idleMainLooper();
        // The dialog is confirmed with its default choice, no radio changed.
        shown(activity, CreateFavouriteFragment.class).getView().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        // Always waits for Tour Eiffel, so it suits only tests that opened that place.
        awaitSaved("Tour Eiffel");
    }

    /** Until the favourites store holds a favourite of that name (the save is done). */
    /** The stored favourites' names, polled until name is not among them (or the wait ends). */
    private static List<String> awaitRemoved(String name) throws Exception {
        // The repository is fetched from the running application's component.
        ndrive.FavoritesRepository repository = (ndrive.FavoritesRepository) ((ndrive.AppComponent) com.sysator.app.Application.currentInstance.component).get(ndrive.FavoritesRepository.class);
        // Seeded with name so the loop runs at least once.
        List<String> names = new ArrayList<>(Collections.singletonList(name));
        for (int i = 0; i < 1500 && names.contains(name); i++) {
            // Rounds of 20 ms; take(1) reads a single snapshot of the store per round.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            names.clear();
            for (Object favourite : (List) ndrive.Blocking.awaitValue(repository.observeAll().take(1))) {
                names.add(((Favourite) favourite).getName());
            }
        }
        // If time runs out, the list still holds the name, and the caller's assertFalse fails.
        return names;
    }

    private static void awaitSaved(String name) throws Exception {
        ndrive.FavoritesRepository repository = (ndrive.FavoritesRepository) ((ndrive.AppComponent) com.sysator.app.Application.currentInstance.component).get(ndrive.FavoritesRepository.class);
        // Checks before sleeping, so a place already saved returns at once. Up to 750 rounds of 20
        // ms. String.valueOf keeps a null name from throwing, and contains accepts stored names
        // that hold the searched one.
        for (int i = 0; i < 750; i++) {
            for (Object favourite : (List) ndrive.Blocking.awaitValue(repository.observeAll().take(1))) {
                if (String.valueOf(((Favourite) favourite).getName()).contains(name)) return;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The favourites tab of the search screen opened once, when it lists favourites (untilListed: the saved Tour Eiffel among them; else not). */
    private static QuickFavoritesFragment favouritesTab(MainActivity activity, boolean untilListed) throws Exception {
        // Opens a fresh search screen on top each time it is called.
        activity.navigator.showQuickSearch(null, true, TransitionMode.ON_TOP);
        ShadowLooper.idleMainLooper();
        // With untilListed false, the wait ends on a list that has rows but no Tour Eiffel, such
        // as a fresh install's home and work rows.
        return favouritesUntil(activity, fragment -> !fragment.adapter.items.isEmpty() && untilListed == favouriteNames(fragment).contains("Tour Eiffel"));
    }

    /** The shown favourites tab once its list meets done (the search screen opened again while it doesn't: AppHost.untilListed). */
    private static QuickFavoritesFragment favouritesUntil(MainActivity activity, java.util.function.Predicate<QuickFavoritesFragment> done) throws Exception {
        // The null checks cover a tab not created yet or not yet given its adapter; the second
        // action reopens the search screen.
        return AppHost.untilListed(activity, () -> {
            QuickFavoritesFragment fragment = shown(activity, QuickFavoritesFragment.class);
            return fragment != null && fragment.adapter != null && done.test(fragment) ? fragment : null;
        }, () -> activity.navigator.showQuickSearch(null, true, TransitionMode.ON_TOP));
    }

    /**
     * Only Favourite items are collected, so an index into this list is not an adapter position.
     */
    private static List<String> favouriteNames(QuickFavoritesFragment favourites) {
        List<String> names = new ArrayList<>();
        for (Object item : favourites.adapter.items) {
            if (item instanceof Favourite) names.add(((Favourite) item).getName());
        }
        return names;
    }

    @Test
    public void favouriteFromTheListShowsItsDetails() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        saveShown(activity);
        QuickFavoritesFragment favourites = favouritesTab(activity, true);
        RecyclerView list = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // row is the place's index among Favourite items only; the loop turns it into an adapter
        // position.
        int row = favouriteNames(favourites).indexOf("Tour Eiffel");
        for (int p = 0; p < favourites.adapter.items.size(); p++) {
            // row-- == 0 counts down on each Favourite met. With row 1 and items [other,
            // favourite, favourite], the item at position 2 is clicked.
            if (favourites.adapter.items.get(p) instanceof Favourite && row-- == 0) {
                list.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.root).performClick();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
        DetailsPresenter presenter = (DetailsPresenter) shown(activity, DetailsFragment.class).getPresenter();
        // Opened from the list, the presenter's place is the Favourite itself, not a search
        // result.
        assertTrue(presenter.place instanceof Favourite);
        for (int i = 0; i < 1500 && presenter.detailsStateSubject.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("blank details", presenter.detailsStateSubject.getValue());
        assertEquals("Tour Eiffel", ((DetailsState) presenter.detailsStateSubject.getValue()).displayPlace.getName());
    }

    @Test
    public void starOfTheSavedPlaceRemovesIt() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        saveShown(activity);
        assertTrue(((DetailsPresenter) shown(activity, DetailsFragment.class).getPresenter()).hasFavourite());
        // The place is already saved, so the star is expected to remove it without a dialog.
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertFalse("still a favourite", awaitRemoved("Tour Eiffel").contains("Tour Eiffel"));
    }

    /** The create-favourite dialog's home: the place is the favourites list's home row, until another place is saved as home. */
    @Test
    public void placeSavedAsHomeIsTheHomeRowUntilAnotherIs() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        saveShownAsHome(activity, "Tour Eiffel");
        // favouritesTab with true waits until Tour Eiffel is listed; the home row is then read
        // from that list.
        Favourite home = homeRow(favouritesTab(activity, true));
        assertNotNull(home);
        assertEquals("Tour Eiffel", home.getName());
        // open dismisses every screen and searches again from the map, so the second save starts
        // over.
        open(activity, "Louvre");
        saveShownAsHome(activity, "Louvre");
        activity.navigator.showQuickSearch(null, true, TransitionMode.ON_TOP);
        ShadowLooper.idleMainLooper();
        // Waits until the home row names the Louvre result, reopening the search screen while it
        // does not.
        home = homeRow(favouritesUntil(activity, fragment -> homeRow(fragment) != null && String.valueOf(homeRow(fragment).getName()).contains("Louvre")));
        assertTrue(home.getName(), home.getName().contains("Louvre"));
    }

    /** The list's home row (the merged home and work syncs may list either first). */
    private static Favourite homeRow(QuickFavoritesFragment favourites) {
        for (Object item : favourites.adapter.items) {
            // Returns the first home favourite in list order, or null if none is listed.
            if (item instanceof Favourite && ((Favourite) item).isHome()) return (Favourite) item;
        }
        return null;
    }

    private static void saveShownAsHome(MainActivity activity, String name) throws Exception {
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_favorite);
        ShadowLooper.idleMainLooper();
        View dialog = shown(activity, CreateFavouriteFragment.class).getView();
        // The home radio is chosen before confirming, so the favourite is saved with the home
        // type.
        dialog.findViewById(R.id.radio_favourite_home).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        // Waits on the passed name, unlike saveShown.
        awaitSaved(name);
    }

    /** Back from the work row's pick, nothing picked: the favourites tab lists its rows, no pick search comes back, a later search's details navigate. */
    @Test
    public void backFromTheWorkPickEndsIt() throws Exception {
        MainActivity activity = AppHost.launch();
        // false: waits for a list without Tour Eiffel, as after a fresh launch.
        QuickFavoritesFragment favourites = favouritesTab(activity, false);
        // This search screen is kept so that, after back, the test can check the same instance is
        // on top again.
        QuickSearchFragment search = shown(activity, QuickSearchFragment.class);
        ((com.google.android.material.tabs.TabLayout) favourites.getParentFragment().getView().findViewById(R.id.tabs)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        RecyclerView list = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Home and work may come in either order; the work row is at 0 unless row 0 is home.
        int work = ((Favourite) favourites.adapter.items.get(0)).isHome() ? 1 : 0;
        list.findViewHolderForAdapterPosition(work).itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        // The tap on the work row opens a different search screen for the pick.
        assertTrue(shown(activity, QuickSearchFragment.class) != search);
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // idleFor advances the main looper's clock by 2 s, so delayed posts also run.
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(2));
        // The search screen that listed the tab is on top again (no pick search), with its rows.
        assertTrue(((FragmentManagerWrapper) activity.navigator.fragmentManager).currentFragment() == search);
        // Waits until both the home and the work rows are listed.
        for (int i = 0; i < 1500 && favourites.adapter.items.size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, favouriteNames(favourites).size());
        // A search typed on that screen now: its details navigate.
        assertEquals(ndrive.DetailsActionMode.NAVIGATE, ((DetailsPresenter) choose(activity, "Eiffel", "").getPresenter()).navigationState.getActionMode());
    }

    /** A new install's favourites list (the search screen's tab) home and work, unset (a tap on one starts picking its place). */
    @Test
    public void newInstallListsHomeAndWorkUnset() throws Exception {
        MainActivity activity = AppHost.launch();
        QuickFavoritesFragment favourites = favouritesTab(activity, false);
        List listed = favourites.adapter.items;
        assertEquals(2, listed.size());
        // The home and work syncs are merged, so either may come first.
        int home = ((Favourite) listed.get(0)).isHome() ? 0 : 1;
        assertTrue(((Favourite) listed.get(home)).isHome());
        assertEquals(Favourite.WORK, ((Favourite) listed.get(1 - home)).type);
        // Both rows are unset, so neither has a location.
        assertEquals(null, ((Favourite) listed.get(0)).location);
        assertEquals(null, ((Favourite) listed.get(1)).location);
        // Their rows are titled home and work, over the call to add them.
        RecyclerView list = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // get(0) is the row's first TextView, its title.
        assertEquals(activity.getString(R.string.favourites_home_lbl), texts(list.findViewHolderForAdapterPosition(home).itemView).get(0));
        assertEquals(activity.getString(R.string.favourites_work_lbl), texts(list.findViewHolderForAdapterPosition(1 - home).itemView).get(0));
    }

    /** An opened place is a recent: a long press on its row (the search screen's recents tab) opens the selection screen listing it, selected; its delete stores it deleted. */
    @Test
    public void longPressedRecentIsListedInTheSelectionAndDeletedThere() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        activity.navigator.showQuickSearch(null, true, TransitionMode.ON_TOP);
        ShadowLooper.idleMainLooper();
        QuickRecentsFragment recents = shown(activity, QuickRecentsFragment.class);
        ((com.google.android.material.tabs.TabLayout) recents.getParentFragment().getView().findViewById(R.id.tabs)).getTabAt(0).select();
        int row = awaitRecent(activity, "Tour Eiffel");
        RecyclerView list = recents.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root).performLongClick();
        ShadowLooper.idleMainLooper();
        QuickRecentsSelectFragment select = shown(activity, QuickRecentsSelectFragment.class);
        for (int i = 0; i < 1500 && select.adapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, select.adapter.items.size());
        SelectableItem listed = (SelectableItem) select.adapter.items.get(0);
        assertEquals("Tour Eiffel", ((SearchResult2) listed.item).getName());
        assertTrue(listed.selected);
        // Its delete: the recent is stored deleted and listed no more.
        ndrive.Candidate recent = (ndrive.Candidate) listed.item;
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_delete);
        for (int i = 0; i < 1500 && !(select.snackbar != null && select.adapter.items.isEmpty()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("still listed", 0, select.adapter.items.size());
        ndrive.HistoryRepository history = (ndrive.HistoryRepository) select.recentsRepository;
        boolean deleted = false;
        // Reads the history store through its query and ValueMapper2(1) mapping. The OR over all
        // entries is true if any entry has the recent's id and is marked deleted.
        for (Object stored : (List) ndrive.Blocking.awaitValue(history.query(null, null, ndrive.HistoryRepository.DETAIL_FIELDS, null).map(new ndrive.ValueMapper2(1)))) {
            deleted |= recent.id.equals(((ndrive.Candidate) stored).id) && ((ndrive.Candidate) stored).isDeleted;
        }
        assertTrue("not stored deleted", deleted);
    }

    /** The unset home row -> the pick's search -> a result -> its details' button: saved as home, back on the favourites tab. */
    @Test
    public void placePickedForTheHomeRowIsSavedAsHome() throws Exception {
        MainActivity activity = AppHost.launch();
        QuickFavoritesFragment favourites = favouritesTab(activity, false);
        RecyclerView list = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The unset rows are equal but for their type: the home row is found by it.
        int row = 0;
        while (!((Favourite) favourites.adapter.items.get(row)).isHome()) row++;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        // With a name given, only a row whose texts contain it is tapped.
        DetailsFragment details = choose(activity, "Versailles", "Château de Versailles");
        // SET_HOME: details opened from the pick act as a home picker.
        assertEquals(ndrive.DetailsActionMode.SET_HOME, ((DetailsPresenter) details.getPresenter()).navigationState.getActionMode());
        // The fab saves the picked place as home and closes the pick's screens.
        details.getView().findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        // The pick's search and details are closed: the favourites tab's screen is on top again.
        FragmentManagerWrapper stack = (FragmentManagerWrapper) activity.navigator.fragmentManager;
        // The screen holding the favourites tab, from getTopLevelFragment, must be on top again.
        assertTrue(String.valueOf(stack.currentFragment()), stack.currentFragment() == favourites.getTopLevelFragment());
        // The home row counts as picked once it has a location.
        favourites = favouritesUntil(activity, fragment -> homeRow(fragment) != null && homeRow(fragment).location != null);
        assertEquals("Château de Versailles", homeRow(favourites).getName());
        ndrive.FavoritesRepository repository = (ndrive.FavoritesRepository) ((ndrive.AppComponent) com.sysator.app.Application.currentInstance.component).get(ndrive.FavoritesRepository.class);
        Favourite home = null;
        // One snapshot of the store is read; the last home favourite in it is kept.
        for (Object favourite : (List) ndrive.Blocking.awaitValue(repository.observeAll().take(1))) {
            if (((Favourite) favourite).isHome()) home = (Favourite) favourite;
        }
        assertEquals("Château de Versailles", home.getName());
    }

    /** A favourite opened from the list: its details know it is saved, so their star removes it (no create-favourite dialog). */
    @Test
    public void starOfAFavouriteOpenedFromTheListRemovesIt() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        saveShown(activity);
        QuickFavoritesFragment favourites = favouritesTab(activity, true);
        RecyclerView list = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        while (!(favourites.adapter.items.get(row) instanceof Favourite) || !"Tour Eiffel".equals(((Favourite) favourites.adapter.items.get(row)).getName())) row++;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
        DetailsPresenter presenter = (DetailsPresenter) shown(activity, DetailsFragment.class).getPresenter();
        // hasFavourite may turn true only after the presenter's own lookup, so it is polled.
        for (int i = 0; i < 1500 && !presenter.hasFavourite(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("saved place unknown", presenter.hasFavourite());
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_favorite);
        ShadowLooper.idleMainLooper();
        // No dialog was shown: the star acted as removal.
        assertEquals(null, shown(activity, CreateFavouriteFragment.class));
        assertFalse("still a favourite", awaitRemoved("Tour Eiffel").contains("Tour Eiffel"));
    }

    /** Selection -> delete -> the snackbar's UNDO: the favourite is listed again (on the selection screen and in the store). */
    @Test
    public void undoOfTheDeleteListsTheFavouriteAgain() throws Exception {
        MainActivity activity = AppHost.launch();
        openEiffel(activity);
        saveShown(activity);
        QuickFavoritesFragment favourites = favouritesTab(activity, true);
        RecyclerView list = favourites.getView().findViewById(R.id.quick_search_fav_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        while (!(favourites.adapter.items.get(row) instanceof Favourite) || !"Tour Eiffel".equals(((Favourite) favourites.adapter.items.get(row)).getName())) row++;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root).performLongClick();
        ShadowLooper.idleMainLooper();
        QuickFavouritesSelectFragment select = shown(activity, QuickFavouritesSelectFragment.class);
        for (int i = 0; i < 1500 && select.adapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_delete);
        for (int i = 0; i < 1500 && !(select.snackbar != null && select.adapter.items.isEmpty()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("not deleted", 0, select.adapter.items.size());
        ((com.google.android.material.snackbar.SnackbarContentLayout) select.snackbar.view.getChildAt(0)).getActionView().performClick();
        // Waits until the restored item is listed again.
        for (int i = 0; i < 1500 && select.adapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, select.adapter.items.size());
        assertEquals("Tour Eiffel", ((Favourite) ((SelectableItem) select.adapter.items.get(0)).item).getName());
        // The store is read once to check that the favourite came back there too.
        ndrive.FavoritesRepository repository = (ndrive.FavoritesRepository) ((ndrive.AppComponent) com.sysator.app.Application.currentInstance.component).get(ndrive.FavoritesRepository.class);
        List<String> names = new ArrayList<>();
        for (Object favourite : (List) ndrive.Blocking.awaitValue(repository.observeAll().take(1))) {
            names.add(((Favourite) favourite).getName());
        }
        assertTrue(names.toString(), names.contains("Tour Eiffel"));
    }
}
