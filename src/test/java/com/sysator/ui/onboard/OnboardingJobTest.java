package com.sysator.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.store.StoreLoadOsmCatalogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** First start: after the licence gate the onboarding map chooser; with no map suggested the user picks one in the catalog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingJobTest {

    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void mapChooserLeadsToTheCatalog() throws Exception {
        MainActivity activity = AppHost.launch();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        OnboardMapSelectorFragment chooser = shown(activity, OnboardMapSelectorFragment.class);
        assertNotNull(AppHost.shownFragments(activity.getSupportFragmentManager()).toString(), chooser);
        // The map lookup found none (no server here): only "choose a map" is offered.
        assertEquals(View.GONE, chooser.proceedBtn.getVisibility());
        assertEquals(View.VISIBLE, chooser.mapChooseBtn.getVisibility());

        chooser.mapChooseBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(activity, StoreLoadOsmCatalogFragment.class));
    }
}
