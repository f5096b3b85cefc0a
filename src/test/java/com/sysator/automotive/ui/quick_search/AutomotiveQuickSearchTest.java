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

    private static <T> T shown(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** Opens the car main menu and clicks the tile with this label. */
    static MainActivity clickMenuTile(String label) throws Exception {
        MainActivity activity = AppHost.launch();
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
                        return activity;
                    }
                }
            }
        }
        throw new AssertionError("no tile " + label);
    }

    @Test
    public void typedNameListsTheEnginesPlacesInTheTabs() throws Exception {
        MainActivity activity = clickMenuTile("Search");
        AutomotiveQuickSearchFragment search = shown(AppHost.shownFragments(activity.getSupportFragmentManager()), AutomotiveQuickSearchFragment.class);
        search.toolbar.setSearchBoxText("Eiffel");
        List<String> names = new ArrayList<>();
        AutomotiveQuickSearchTextFragment text = (AutomotiveQuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
        for (int i = 0; i < 300 && names.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Fragment tab : text.getChildFragmentManager().getFragments()) {
                if (!(tab instanceof AutomotiveQuickSearchTextTabFragment) || tab.getView() == null) continue;
                for (Object item : ((AutomotiveQuickSearchTextTabFragment) tab).adapter.items) {
                    if (item instanceof SearchResult2) names.add(((SearchResult2) item).getName());
                }
            }
        }
        assertTrue(names.toString(), names.contains("Tour Eiffel"));
        assertEquals(View.VISIBLE, text.viewPager.getVisibility());
    }
}
