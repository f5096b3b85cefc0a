package com.sysator.ui.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.onboard.OnboardMapSelectorFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ndrive.ApplicationComponent2;
import ndrive.ExpansionFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory().getParentFile(), Environment.MEDIA_MOUNTED);
        MainActivity activity = launch();
        List<Fragment> shown = shownFragments(activity.getSupportFragmentManager());
        assertFalse(shown.toString(), contains(shown, SplashFragment.class));
        assertFalse(shown.toString(), contains(shown, StartupErrorFragment.class));
        assertTrue(shown.toString(), contains(shown, OnboardMapSelectorFragment.class));
    }

    @Test
    public void failingBootStepShowsTheStartupError() throws Exception {
        // The boot's first step needs external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        MainActivity activity = launch();
        assertTrue(contains(shownFragments(activity.getSupportFragmentManager()), StartupErrorFragment.class));
    }

    private static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppHost.install(context);
        // The map data (the main expansion file) is in place, so no download screen comes first.
        File obb = new File(ExpansionDownloadManager.obbPath(new ExpansionFile()));
        obb.getParentFile().mkdirs();
        Files.write(obb.toPath(), new byte[] {1});
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        Class<? extends FragmentActivity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(cls, intent).setup().get();
        ApplicationComponent2 boot = (ApplicationComponent2) activity.applicationComponent;
        // The boot and the licence check run off the main thread and report on the main looper.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (boot.bootResult != null && !boot.booting
                    && !contains(shownFragments(activity.getSupportFragmentManager()), SplashFragment.class)) {
                break;
            }
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        System.out.println("BOOTRESULT " + boot.bootResult.value + " " + boot.bootResult.error);
        return activity;
    }

    private static List<Fragment> shownFragments(FragmentManager manager) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isRemoving()) {
                out.add(fragment);
                out.addAll(shownFragments(fragment.getChildFragmentManager()));
            }
        }
        return out;
    }

    private static boolean contains(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }
}
