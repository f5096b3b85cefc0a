package com.sysator.automotive.ui.quick_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.automotive.ui.main_menu.MainMenuButton;
import com.sysator.automotive.ui.main_menu.MainMenuPageFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import ndrive.SearchResult2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The car search, opened from the main menu's search tile; the engine stand-in answers. */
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
        AutomotiveQuickSearchFragment search = null;
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof AutomotiveQuickSearchFragment) search = (AutomotiveQuickSearchFragment) fragment;
        }
        search.toolbar.setSearchBoxText(query);
        AutomotiveQuickSearchTextFragment text = (AutomotiveQuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
        for (int i = 0; i < 1500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Fragment tab : text.getChildFragmentManager().getFragments()) {
                AutomotiveQuickSearchTextTabFragment page = (AutomotiveQuickSearchTextTabFragment) tab;
                if (page.adapter != null && !page.adapter.items.isEmpty()) return page;
            }
        }
        throw new AssertionError("no results for " + query);
    }

    @Test
    public void typedNameListsTheEnginesPlacesInTheTabs() throws Exception {
        AutomotiveQuickSearchTextTabFragment tab = search(AppHost.launch(), "Eiffel");
        List<String> names = new ArrayList<>();
        for (Object item : tab.adapter.items) {
            names.add(((SearchResult2) item).getName());
        }
        assertTrue(names.toString(), names.contains("Tour Eiffel"));
        assertEquals(View.VISIBLE, tab.searchFragment.viewPager.getVisibility());
        assertEquals(View.VISIBLE, tab.recyclerView.getVisibility());
    }
}
