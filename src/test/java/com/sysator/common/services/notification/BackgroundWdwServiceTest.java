package com.sysator.common.services.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.AppSettings;
import ndrive.BooleanSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** With background wrong-way warnings on, leaving the app runs the background service; its exit button stops it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackgroundWdwServiceTest {

    @Test
    public void leavingTheAppRunsTheServiceAndItsExitStopsIt() throws Exception {
        MainActivity activity = AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        while (Shadows.shadowOf(app).getNextStartedService() != null) {
            // the services the start asked for
        }
        while (Shadows.shadowOf(app).getNextStoppedService() != null) {
            // the stops the start asked for
        }
        // The user has the wrong-way warnings on, in the background too (WrongWayWarningFragment's switches), and leaves the app.
        ((BooleanSetting) AppSettings.display.wrongWayWarning).setEnabled(true);
        ((BooleanSetting) AppSettings.display.wrongWaySafeMode).setEnabled(true);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);

        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(BackgroundWdwAndroidService.class.getName(), started.getComponent().getClassName());
        BackgroundWdwAndroidService service =
                Robolectric.buildService(BackgroundWdwAndroidService.class, started).create().startCommand(0, 1).get();
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());

        // The stop receiver is registered off the main thread.
        Intent stopped = null;
        for (int i = 0; i < 1000 && stopped == null; i++) {
            app.sendBroadcast(new Intent(BackgroundWdwAndroidService.STOP_ACTION).setPackage(app.getPackageName()));
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            stopped = Shadows.shadowOf(app).getNextStoppedService();
        }
        assertTrue(stopped != null && BackgroundWdwAndroidService.class.getName().equals(stopped.getComponent().getClassName()));
    }
}
