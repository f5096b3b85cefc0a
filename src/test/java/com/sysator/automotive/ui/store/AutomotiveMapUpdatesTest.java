/*
 * Launches the app in the car configuration and taps the menu's Updates tile. It then polls the
 * shown fragments until the updates screen appears. Finally it reads the offers list that screen
 * was given under the "offer" argument and checks it holds one offer with id 9.
 */
package com.sysator.automotive.ui.store;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTest;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.store.DownloadsUpdatesFragment;

import java.util.List;

import ndrive.ProductOffer2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The car menu's updates tile loads the store's offers with an update and lists them: the map of Spain has one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class AutomotiveMapUpdatesTest {

    @Test
    public void updatesTileListsTheMapWithAnUpdate() throws Exception {
        MainActivity activity = AppHost.launch();
        AutomotiveQuickSearchTest.clickMenuTile(activity, "Updates");
        DownloadsUpdatesFragment updates = null;
        for (int i = 0; i < 1500 && updates == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                // If more than one updates fragment were shown, the last in the list would be
                // kept.
                if (fragment instanceof DownloadsUpdatesFragment) updates = (DownloadsUpdatesFragment) fragment;
            }
        }
        List offers = (List) updates.requireArguments().getSerializable("offer");
        // Exactly one offer is expected, so any extra offer fails here before the id check.
        assertEquals(1, offers.size());
        assertEquals(9L, ((ProductOffer2) offers.get(0)).getId());
    }
}
