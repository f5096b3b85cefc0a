package com.sysator.ui.main;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;

import java.util.List;

import ndrive.FragmentManagerWrapper;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** Job 4: the map screen shows its map viewer parts (dashboard, compass) from the program's start. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MapScreenTest {
    @Test
    public void mapScreenShowsDashboardAndCompass() throws Exception {
        MainActivity activity = AppHost.launch();
        // As the program opens the map when a flow ends (ActionConsumer2): over every other screen.
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        assertTrue(AppHost.contains(shown, MapViewerFragment.class));
        assertTrue(AppHost.contains(shown, DashboardFragment.class));
        assertTrue(AppHost.contains(shown, CompassPresenter.class));
    }
}
