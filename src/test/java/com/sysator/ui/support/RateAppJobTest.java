/*
 * A Robolectric test shows the rate-the-app prompt through the callback that opens it, taps
 * "rate", and checks three things: the stored answer is RATED, a market intent for the app's own
 * package is started, and the dialog has gone. The main looper is idled after each step so the
 * fragment transactions commit before anything is read.
 */
package com.sysator.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.CallbackDispatcher2;
import ndrive.EnumPreference;
import ndrive.RatingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The rate-the-app prompt: "rate" opens the app's store page and the answer is kept. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RateAppJobTest {

    /**
     * Returns the shown rating dialog, or null when there is none.
     */
    private static RateMyAppDialogFragment shown(MainActivity activity) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof RateMyAppDialogFragment) {
                return (RateMyAppDialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void rateOpensTheStorePageAndIsKept() throws Exception {
        MainActivity activity = AppHost.launch();
        // As the prompt opens it when it is due: over the current screen, "maybe later" offered.
        new CallbackDispatcher2(activity.navigator.fragmentManager, 15).accept(Boolean.TRUE);
        // Lets the dialog transaction commit before the lookup.
        ShadowLooper.idleMainLooper();
        RateMyAppDialogFragment dialog = shown(activity);
        assertNotNull(dialog);
        assertEquals(View.VISIBLE, dialog.rateAppMaybeLater.getVisibility());
        // The preference is fetched before the tap so that the answer is read back from the same
        // storage object the presenter writes to.
        EnumPreference answer = (EnumPreference) dialog.getPresenter().ratingPromptManager.storage.lastActionType;

        dialog.rateAppPositive.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RatingState.RATED, answer.get());
        Intent store = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        // The intent data is the market URI with the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Passes when the dialog is either no longer added or already being removed.
        assertFalse(dialog.isAdded() && !dialog.isRemoving());
    }
}
