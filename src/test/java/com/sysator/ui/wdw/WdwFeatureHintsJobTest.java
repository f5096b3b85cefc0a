package com.sysator.ui.wdw;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.AppSettings;
import ndrive.BooleanSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** With the wrong-way warnings on, a start after the first warning shows the new-feature hint; a start after the fifth, the background hint. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WdwFeatureHintsJobTest {

    private static Fragment shown(MainActivity activity, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (type.isInstance(fragment)) return fragment;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void eachHintShowsAtTheStartItIsDue() throws Exception {
        // The user turns the warnings on and ends the onboarding (as its last slide does); no warning was given yet.
        MainActivity activity = AppHost.launch();
        ((BooleanSetting) AppSettings.display.wrongWayWarning).setEnabled(true);
        StartupFlowController flow = activity.startupFlowController;
        ((AppSettings) flow.config).sessionCounter.flagPref.set(Boolean.TRUE);
        flow.runStartupSteps();

        // A warning is given (the count WrongWayCitsJobTest sees a ghost driver raise); the next start shows the new-feature hint, OK closes it.
        ((AppSettings) flow.config).prefs.intPreference(0, "wdw.usage_count").set(1);
        activity = AppHost.launch();
        Fragment hint = shown(activity, WdwNewFeatureDialogFragment.class);
        assertTrue(hint != null);
        hint.requireView().findViewById(R.id.cancel_button).performClick();

        // Five warnings: the next start shows the background-warnings hint.
        ((AppSettings) flow.config).prefs.intPreference(0, "wdw.usage_count").set(5);
        activity = AppHost.launch();
        assertTrue(shown(activity, WdwBackgroundFeatureDialogFragment.class) != null);
    }
}
