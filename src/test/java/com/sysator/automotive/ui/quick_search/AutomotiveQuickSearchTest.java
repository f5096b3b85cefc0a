package com.sysator.automotive.ui.quick_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.AutomotiveMakeFavoriteCustomFragment;
import com.sysator.automotive.ui.details.AutomotiveMakeFavoriteFragment;
import com.sysator.automotive.ui.main_menu.MainMenuButton;
import com.sysator.automotive.ui.main_menu.MainMenuPageFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ndrive.Favourite;
import ndrive.FragmentManagerWrapper;
import ndrive.SearchResult2;
import ndrive.SelectableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The car search, opened from the main menu's search tile (or a favourites' unset home row); the engine stand-in answers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class AutomotiveQuickSearchTest {

    /** Opens the car main menu and clicks the tile with this label. */
    public static void clickMenuTile(MainActivity activity, String label) {
        activity.navigator.showMainMenu();
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (!(fragment instanceof MainMenuPageFragment)) continue;
            ViewGroup rows = ((MainMenuPageFragment) fragment).containerForSliderChild;
            for (int r = 0; r < rows.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) rows.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    MainMenuButton tile = (MainMenuButton) row.getChildAt(i);
                    if (label.contentEquals(tile.getBtnText().getText())) {
                        tile.performClick();
                        ShadowLooper.idleMainLooper();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Searches from the search tile; the tab listing results once some are there (typing debounce, engine thread). */
    public static AutomotiveQuickSearchTextTabFragment search(MainActivity activity, String query) throws Exception {
        clickMenuTile(activity, "Search");
        return type(activity, query, "");
    }

    /** Types query in the newest search screen; the tab listing a result whose name holds name, once there. */
    private static AutomotiveQuickSearchTextTabFragment type(MainActivity activity, String query, String name) throws Exception {
        AutomotiveQuickSearchFragment search = shown(activity, AutomotiveQuickSearchFragment.class);
        search.toolbar.setSearchBoxText(query);
        AutomotiveQuickSearchTextFragment text = (AutomotiveQuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
        for (int i = 0; i < 1500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Fragment tab : text.getChildFragmentManager().getFragments()) {
                AutomotiveQuickSearchTextTabFragment page = (AutomotiveQuickSearchTextTabFragment) tab;
                if (page.adapter != null && !page.adapter.items.isEmpty() && names(page.adapter.items).toString().contains(name)) return page;
            }
        }
        throw new AssertionError("no results for " + query);
    }

    private static <T> T shown(MainActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
        }
        return found;
    }

    private static List<String> names(List items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((SearchResult2) item).getName());
        }
        return names;
    }

    /** Taps the list's row at position (laid out first). */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typedNameListsTheEnginesPlacesInTheTabs() throws Exception {
        AutomotiveQuickSearchTextTabFragment tab = search(AppHost.launch(), "Eiffel");
        List<String> names = names(tab.adapter.items);
        assertTrue(names.toString(), names.contains("Tour Eiffel"));
        assertEquals(View.VISIBLE, tab.searchFragment.viewPager.getVisibility());
        assertEquals(View.VISIBLE, tab.recyclerView.getVisibility());
    }

    /** A searched place saved under a custom name (details star -> Custom -> Save) is listed on the favourites edit screen; selected, deleted and confirmed, it is gone. */
    @Test
    public void favouriteSelectedOnTheEditScreenIsDeleted() throws Exception {
        MainActivity activity = AppHost.launch();
        clickMenuTile(activity, "Search");
        AutomotiveQuickSearchTextTabFragment page = type(activity, "Eiffel", "Tour Eiffel");
        tap(page.recyclerView, names(page.adapter.items).indexOf("Tour Eiffel"));
        shown(activity, AutomotiveDetailsFragment.class).requireView().findViewById(R.id.actionbar_fav).performClick();
        ShadowLooper.idleMainLooper();
        shown(activity, AutomotiveMakeFavoriteFragment.class).requireView().findViewById(R.id.custom_btn).performClick();
        ShadowLooper.idleMainLooper();
        shown(activity, AutomotiveMakeFavoriteCustomFragment.class).requireView().findViewById(R.id.save_btn).performClick();
        ShadowLooper.idleMainLooper();

        clickMenuTile(activity, "Favourites");
        Runnable openEdit = () -> shown(activity, AutomotiveQuickFavoritesFragment.class).btnOpenEditMode.performClick();
        openEdit.run();
        ShadowLooper.idleMainLooper();
        AutomotiveQuickDeleteFragment edit = AppHost.untilListed(activity, () -> {
            AutomotiveQuickDeleteFragment screen = shown(activity, AutomotiveQuickDeleteFragment.class);
            return screen != null && rowNames(screen.adapter.items).contains("Tour Eiffel") ? screen : null;
        }, openEdit);
        // The saved place only: the unset home and work have nothing to delete.
        assertEquals(Collections.singletonList("Tour Eiffel"), rowNames(edit.adapter.items));
        tap(edit.recyclerView, 0);
        assertEquals(View.VISIBLE, edit.actionbarDelete.getVisibility());
        edit.actionbarDelete.performClick();
        ShadowLooper.idleMainLooper();
        // The confirmation's last button (after Cancel and a divider) is Delete.
        ViewGroup buttons = shown(activity, AutomotiveDialogMessage.class).requireView().findViewById(R.id.dialog_container_for_buttons);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();

        // Once deleted the edit screen closes; the favourites list, loaded again, holds home and work only.
        AutomotiveQuickFavoritesFragment favourites = favouritesUntil(activity, list -> list.adapter.items.size() == 2);
        assertTrue(((FragmentManagerWrapper) activity.navigator.fragmentManager).currentFragment() == favourites);
        assertEquals(names(favourites.adapter.items).toString(), 2, favourites.adapter.items.size());
    }

    /** The shown favourites list once it meets done (opened again from the main menu while it doesn't: AppHost.untilListed). */
    private static AutomotiveQuickFavoritesFragment favouritesUntil(MainActivity activity, java.util.function.Predicate<AutomotiveQuickFavoritesFragment> done) throws Exception {
        return AppHost.untilListed(activity, () -> {
            AutomotiveQuickFavoritesFragment list = shown(activity, AutomotiveQuickFavoritesFragment.class);
            return list != null && list.adapter != null && done.test(list) ? list : null;
        }, () -> clickMenuTile(activity, "Favourites"));
    }

    private static List<String> rowNames(List rows) {
        List items = new ArrayList();
        for (Object row : rows) {
            items.add(((SelectableItem) row).item);
        }
        return names(items);
    }

    /** The car favourites' unset home row -> the pick's search -> a result -> its details' button: saved as home, back on the list with its home row filled. */
    @Test
    public void placePickedForTheHomeRowIsSavedAsHome() throws Exception {
        MainActivity activity = AppHost.launch();
        clickMenuTile(activity, "Favourites");
        AutomotiveQuickFavoritesFragment favourites = favouritesUntil(activity, list -> !list.adapter.items.isEmpty());
        // The unset rows are equal but for their type: the home row is found by it.
        int row = 0;
        while (!((Favourite) favourites.adapter.items.get(row)).isHome()) row++;
        tap(favourites.recyclerView, row);
        AutomotiveQuickSearchTextTabFragment page = type(activity, "Versailles", "Château de Versailles");
        tap(page.recyclerView, names(page.adapter.items).indexOf("Château de Versailles"));
        shown(activity, AutomotiveDetailsFragment.class).requireView().findViewById(R.id.fab_navigate_to).performClick();
        ShadowLooper.idleMainLooper();
        // The pick's search and details are closed; the list, made anew, loads again with the place as its home row.
        assertTrue(((FragmentManagerWrapper) activity.navigator.fragmentManager).currentFragment() == favourites);
        favourites = favouritesUntil(activity, list -> homeRow(list) != null && homeRow(list).location != null);
        assertEquals("Château de Versailles", homeRow(favourites).getName());
    }

    private static Favourite homeRow(AutomotiveQuickFavoritesFragment favourites) {
        for (Object item : favourites.adapter.items) {
            if (((Favourite) item).isHome()) return (Favourite) item;
        }
        return null;
    }
}
