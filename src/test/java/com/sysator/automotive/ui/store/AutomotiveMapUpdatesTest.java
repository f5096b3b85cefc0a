package com.sysator.automotive.ui.store;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTest;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.store.StoreUpdatesLoadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The car menu's updates tile loads the store's offers with an update; none has one here. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class AutomotiveMapUpdatesTest {

    @Test
    public void updatesTileShowsThatNoMapHasAnUpdate() throws Exception {
        MainActivity activity = AppHost.launch();
        AutomotiveQuickSearchTest.clickMenuTile(activity, "Updates");
        View screen = null;
        for (int i = 0; i < 300 && (screen == null || screen.findViewById(R.id.spinner).getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof StoreUpdatesLoadFragment) screen = fragment.getView();
            }
        }
        assertEquals(View.GONE, screen.findViewById(R.id.spinner).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.update_error_view).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.update_no_results_view).getVisibility());
    }
}
