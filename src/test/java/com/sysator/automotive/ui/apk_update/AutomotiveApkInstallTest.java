package com.sysator.automotive.ui.apk_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.text.format.Formatter;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.ui.main_activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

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
import org.robolectric.shadows.ShadowStatFs;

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
    public void updateFromSettingsIsDownloadedAndHandedToTheInstaller() throws Exception {
        MainActivity activity = AppHost.launch();
        AppComponent graph = (AppComponent) ((com.sysator.app.Application) activity.getApplication()).component;
        byte[] apk = new byte[3000];
        apk[0] = 'P';
        apk[1] = 'K';
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "HEAD".equals(request.getMethod()) ? new MockResponse().setHeader("Content-Length", apk.length)
                        : new MockResponse().setBody(new Buffer().write(apk));
            }
        });
        server.start();
        // the device has room for it
        ShadowStatFs.registerStats(activity.getFilesDir(), 1000, 1000, 1000);
        try {
            // the version check keeps the newer version's link, and its size as the server tells it
            ((MapDownloader) graph.get(MapDownloader.class)).handleLink(server.url("/update.apk").toString());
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
            assertTrue(popup.txtSubTitle.getText().toString(), popup.txtSubTitle.getText().toString().contains(Formatter.formatShortFileSize(activity, apk.length)));
            // Cancel, a divider, Download
            popup.containerForButtons.getChildAt(popup.containerForButtons.getChildCount() - 1).performClick();
            // the progress screen downloads it; once done the APK is in place and the system's
            // installer is asked to install it
            File placed = new File(activity.getFilesDir(), "update.apk");
            Intent install = null;
            for (int i = 0; i < 1500 && install == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                install = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
            assertEquals(apk.length, placed.length());
        } finally {
            server.shutdown();
        }
    }
}
