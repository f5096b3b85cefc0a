package com.sysator.automotive.ui.apk_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.ui.main_activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import ndrive.AppComponent;
import ndrive.BaseFragment;
import ndrive.DispatchLambda;
import ndrive.MapDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's self-update: the downloaded APK is streamed into a package installer session, whose
 * status the installer sends back to AidlService.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class AutomotiveApkInstallTest {

    @Test
    public void apkStreamedIntoAnInstallSessionAndAFailedStatusIsLogged() throws Exception {
        AppHost.launch();
        Application context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getFilesDir(), "update.apk");
        Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});

        DispatchLambda.ACTION_7.invoke(apk.getPath());

        // the session was committed (the host's installer takes every commit at once) and its
        // answer goes to the app's service
        Intent status = shadowOf(context).getNextStartedService();
        assertEquals("com.sysator.mi9.INSTALL_PACKAGE", status.getAction());

        // an installer that refuses the package answers with a failure status and its message
        status.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_STORAGE);
        status.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "no space");

        AidlService service = Robolectric.buildService(AidlService.class, status).get();
        service.onStartCommand(status, 0, 1);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.msg != null && item.msg.equals("Install failed! 6, no space");
        }
        assertTrue(logged);
    }

    @Test
    public void downloadConfirmedInSettingsOpensTheProgressScreen() throws Exception {
        MainActivity activity = AppHost.launch();
        AppComponent graph = (AppComponent) ((com.sysator.app.Application) activity.getApplication()).component;
        // the version check keeps the newer version's link (nothing listens on this port)
        ((MapDownloader) graph.get(MapDownloader.class)).handleLink("http://localhost:9/update.apk");
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        // the settings row of the app update opens the download warning
        BaseFragment settings = null;
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof AutomotiveMainSettingsFragment) settings = (BaseFragment) fragment;
        }
        settings.navigateTo(null, AutomotiveApkUpdatePopup.class);
        ShadowLooper.idleMainLooper();
        AutomotiveApkUpdatePopup popup = null;
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof AutomotiveApkUpdatePopup) popup = (AutomotiveApkUpdatePopup) fragment;
        }
        // Cancel, a divider, Download
        popup.containerForButtons.getChildAt(popup.containerForButtons.getChildCount() - 1).performClick();

        ShadowLooper.idleMainLooper();
        assertTrue(AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), AutomotiveApkUpdateProgressFragment.class));
    }
}
