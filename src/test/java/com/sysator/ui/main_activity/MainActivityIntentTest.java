package com.sysator.ui.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.app.Application;
import com.sysator.common.services.startup.StartupFlowController;

import java.util.List;

import ndrive.AppComponent;
import ndrive.AppSettings;
import ndrive.DefaultStructureSource;
import ndrive.GeneralSettingsFragment;
import ndrive.RatingPromptManager;
import ndrive.StateSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A link from outside opens its screen in the running app (MainActivity.onNewIntent). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityIntentTest {

    @Test
    public void appLinkDuringOnboardingOpensItsScreenOnceTheMapShows() throws Exception {
        MainActivity activity = AppHost.launch();
        // Android resolves the link to the running launcher activity (singleTask) and hands it to onNewIntent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://menu/settings"));
        ResolveInfo target = activity.getPackageManager().resolveActivity(link, 0);
        assertEquals(activity.getComponentName().getClassName(), target.activityInfo.name);
        activity.onNewIntent(link);
        ShadowLooper.idleMainLooper();
        // The onboarding shows: the link waits for it. The user ends it as its last slide does.
        StartupFlowController flow = activity.startupFlowController;
        ((AppSettings) flow.config).sessionCounter.flagPref.set(Boolean.TRUE);
        flow.runStartupSteps();
        // The intent is read on the io scheduler; the screen opens on the main thread.
        List<Fragment> shown = null;
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            shown = AppHost.shownFragments(activity.getSupportFragmentManager());
            if (AppHost.contains(shown, GeneralSettingsFragment.class)) {
                break;
            }
            Thread.sleep(10);
        }
        assertTrue(shown.toString(), AppHost.contains(shown, GeneralSettingsFragment.class));
        // The startup steps all run, the ones after the wrong-way step too: the help-desk step sets its state.
        StateSubject helpDesk = ((DefaultStructureSource) ((RatingPromptManager) ((AppComponent) Application.currentInstance.component)
                .get(RatingPromptManager.class)).prefs).enabledState;
        for (int i = 0; i < 1500 && !helpDesk.hasValue(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(Boolean.FALSE, helpDesk.getValue());
    }
}
