package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;

import java.util.List;

import ndrive.FragmentManagerWrapper;
import ndrive.MapViewerPresenter;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** Job 4: the map screen shows its map viewer parts (dashboard, compass) and toggles the traffic layer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MapScreenTest {
    @Test
    public void mapScreenShowsDashboardCompassAndTogglesTraffic() throws Exception {
        MainActivity activity = AppHost.launch();
        // Unlicensed first start stops at the onboarding map chooser, which offers no way on without
        // a map offer (none from the store here). As the program opens the map when a flow ends
        // (ActionConsumer2): over every other screen.
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        assertTrue(AppHost.contains(shown, MapViewerFragment.class));
        assertTrue(AppHost.contains(shown, DashboardFragment.class));
        assertTrue(AppHost.contains(shown, CompassPresenter.class));

        MapViewerFragment map = null;
        for (Fragment fragment : shown) {
            if (fragment instanceof MapViewerFragment) {
                map = (MapViewerFragment) fragment;
            }
        }
        MapViewerPresenter presenter = (MapViewerPresenter) map.getPresenter();
        boolean before = presenter.trafficLayer.isShown();
        map.trafficLayerBtn.performClick();
        // The toggle reads the layer's state off the main thread.
        for (int i = 0; i < 200 && presenter.trafficLayer.isShown() == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(!before, presenter.trafficLayer.isShown());
        // Toggled once: the new value it sets is no second click.
        Thread.sleep(100);
        assertEquals(!before, presenter.trafficLayer.isShown());
    }
}
