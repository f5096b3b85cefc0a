/*
 * Starts navigation on the app's route planner and checks that the background navigation service
 * is asked to start and shows a foreground notification. It then sends the service's stop
 * broadcast until the planner leaves navigation. The planner comes from the application's
 * component after the app host launches. Loops with a bound replace fixed waits, since the
 * receiver that handles the stop is registered on another thread.
 */
package com.sysator.common.services.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.kartatech.karta.gps.fr.AppHost;

import ndrive.AppComponent;
import ndrive.RoutePlanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** While a route is driven the background navigation service shows its notification; its STOP ends the navigation. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackgroundNavigationServiceTest {

    @Test
    public void navigationRunsTheNotificationAndItsStopEndsIt() throws Exception {
        AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        RoutePlanner planner = (RoutePlanner) ((AppComponent) com.sysator.app.Application.currentInstance.component).get(RoutePlanner.class);
        // Each call takes one queued stop request off the shadow's queue, so the empty body just
        // drains the queue until it returns null.
        while (Shadows.shadowOf(app).getNextStoppedService() != null) {
            // the stops asked while no route was driven
        }
        // Whatever the planner starts first must be the navigation service, since the
        // started-service queue below is read without draining it first.
        planner.startNavigation();

        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(BackgroundNavigationAndroidService.class.getName(), started.getComponent().getClassName());
        // Creates the service from the very intent that was sent, then runs onStartCommand with
        // flags 0 and start id 1.
        BackgroundNavigationAndroidService service =
                Robolectric.buildService(BackgroundNavigationAndroidService.class, started).create().startCommand(0, 1).get();
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());

        // The stop receiver is registered off the main thread.
        for (int i = 0; i < 1000 && planner.isInNavigation(); i++) {
            // Resent on every pass, because a broadcast sent before the receiver exists is never
            // delivered to it.
            app.sendBroadcast(new Intent(BackgroundNavigationAndroidService.STOP_ACTION).setPackage(app.getPackageName()));
            // Runs the main-looper work the broadcast queued.
            ShadowLooper.idleMainLooper();
            // At most 1000 passes of 10 ms, about ten seconds, before the assertion decides.
            Thread.sleep(10);
        }
        assertFalse(planner.isInNavigation());
    }
}
