package com.sysator.ui.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.onboard.OnboardMapSelectorFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The launcher activity boots the engine behind the splash and hands on to the startup flow. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app starts in launch(), after the storage state is set
public class StartupFlowTest {

    @Test
    public void launcherLeavesTheSplashForTheOnboardingMapChooser() throws Exception {
        // First start of the phone build: no licence (the licensing stand-in refuses it), the
        // activation code is off and the map chooser is on, so onboarding follows the splash.
        // Shared storage is mounted, as on a phone (all of this test's external folders).
        MainActivity activity = AppHost.launch();
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        assertFalse(shown.toString(), AppHost.contains(shown, SplashFragment.class));
        assertFalse(shown.toString(), AppHost.contains(shown, StartupErrorFragment.class));
        assertTrue(shown.toString(), AppHost.contains(shown, OnboardMapSelectorFragment.class));
    }

    @Test
    public void failingBootStepShowsTheStartupError() throws Exception {
        // The boot's first step needs external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        MainActivity activity = AppHost.launchAsIs();
        assertTrue(AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), StartupErrorFragment.class));
    }
}
