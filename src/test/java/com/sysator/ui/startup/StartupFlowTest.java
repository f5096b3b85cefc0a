package com.sysator.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.onboard.OnboardMapSelectorFragment;

import java.io.File;
import java.util.List;

import ndrive.ApplicationComponent2;
import ndrive.BootResult;
import ndrive.ExpansionFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
    public void failingBootStepShowsTheStartupErrorAndRetryBootsAgain() throws Exception {
        // The boot's first step needs external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        MainActivity activity = AppHost.launchAsIs();
        assertTrue(AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), StartupErrorFragment.class));

        // RETRY boots again (the splash, then the boot): with the storage still unmounted it fails
        // the same way, and the flow doesn't go on to onboarding.
        ApplicationComponent2 boot = (ApplicationComponent2) activity.applicationComponent;
        BootResult failed = boot.bootResult;
        activity.findViewById(R.id.retry).performClick();
        for (int i = 0; i < 1500 && (boot.bootResult == failed || boot.booting || AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), SplashFragment.class)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotSame(failed, boot.bootResult);
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        assertTrue(shown.toString(), AppHost.contains(shown, StartupErrorFragment.class));
        assertFalse(shown.toString(), AppHost.contains(shown, OnboardMapSelectorFragment.class));

        // Storage mounted, RETRY again: the boot goes on, to onboarding.
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory().getParentFile(), Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.retry).performClick();
        for (int i = 0; i < 1500 && !AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), OnboardMapSelectorFragment.class); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        assertTrue(shown.toString(), AppHost.contains(shown, OnboardMapSelectorFragment.class));
        assertFalse(shown.toString(), AppHost.contains(shown, StartupErrorFragment.class));
    }

    @Test
    public void emptyMapDataFileShowsTheUnlicensedDownloadError() throws Exception {
        // The map data file (main expansion file) is there but empty: it counts as missing, and
        // the download service, whose licence check always refuses, answers "unlicensed".
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory().getParentFile(), Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        RuntimeEnvironment.getApplication();
        File obb = new File(ExpansionDownloadManager.obbPath(new ExpansionFile()));
        obb.getParentFile().mkdirs();
        obb.createNewFile();
        MainActivity activity = AppHost.launchAsIs();
        ExtensionFilesFragment files = null;
        for (int i = 0; i < 1500 && (files == null || files.fileManager.state != 6); i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof ExtensionFilesFragment) {
                    files = (ExtensionFilesFragment) fragment;
                }
            }
            Thread.sleep(10);
        }
        assertEquals(6, files.fileManager.state);
        assertEquals(activity.getString(R.string.ok_btn),
                ((TextView) files.requireView().findViewById(R.id.expansion_files_button1_text)).getText().toString());
    }
}
