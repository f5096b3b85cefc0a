/*
 * Starts the full app with saved settings that skip onboarding and enable the remote consent
 * section. It then waits for the consent dialog, confirms it, and checks that the dialog is gone
 * and that the answer and the version number are stored. The settings must be written after the
 * application exists but before the activity launches, so startup reads them.
 */
package com.sysator.ui.drunkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.AppComponent;
import ndrive.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A start after the onboarding, with the remote config asking for drunk-mode consent (version 3): the dialog shows and its answer is kept. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DrunkModeConsentJobTest {

    /**
     * Polls up to 1500 rounds, idling the main looper each round and sleeping 10 ms between rounds
     * so that work on other threads can post back. It returns the first resumed consent dialog, or
     * fails with the list of shown fragments.
     */
    private static DrunkModeConsentDialogFragment awaitDialog(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof DrunkModeConsentDialogFragment && fragment.isResumed()) {
                    return (DrunkModeConsentDialogFragment) fragment;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError(AppHost.shownFragments(activity.getSupportFragmentManager()).toString());
    }

    @Test
    public void consentDialogShowsAndKeepsTheAnswer() throws Exception {
        // Marks the parent of the external storage directory as mounted before anything starts.
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory().getParentFile(), Environment.MEDIA_MOUNTED);
        // What an earlier run left: the onboarding done, the remote config with its consent section.
        RuntimeEnvironment.getApplication();
        // With the lazy application, the getApplication call just before this line creates the
        // application, so its component can be read here.
        AppSettings settings = (AppSettings) ((AppComponent) Application.currentInstance.component).get(AppSettings.class);
        settings.sessionCounter.flagPref.set(Boolean.TRUE);
        // The value of android_drunk_mode is itself a JSON string, hence the doubled escaping. It
        // decodes to enabled true and version 3, the number checked as consent_version at the end.
        settings.debugSessionSettings.set("{\"android_drunk_mode\": \"{\\\"enabled\\\": true, \\\"version\\\": 3}\"}");
        MainActivity activity = AppHost.launch();
        DrunkModeConsentDialogFragment dialog = awaitDialog(activity);
        // The dialog appears over the map viewer, which stays among the shown fragments.
        assertTrue(AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), MapViewerFragment.class));

        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        // Idling lets the dismissal and the preference writes triggered by the click run before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), DrunkModeConsentDialogFragment.class));
        // The defaults false and -1 make the checks fail if either key was never written.
        SharedPreferences activation = RuntimeEnvironment.getApplication().getSharedPreferences("activation", Context.MODE_PRIVATE);
        assertTrue(activation.getBoolean("consent", false));
        assertEquals(3, activation.getInt("consent_version", -1));
    }
}
