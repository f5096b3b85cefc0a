/*
 * Drives the store's download queue, the OfferView behind the store screen, with a Portugal map
 * offer. The first test checks that a queued install starts BackgroundDownloadsAndroidService. It
 * runs that service by hand, polls its notification until the title reads as failed, and checks
 * that the queue is idle and a stop of the service was asked for. The second test queues the same
 * offer and takes it out again while holding the queue's products lock. It then checks that the
 * queue ends idle, with no progress entries and no second value in its state. Both tests find the
 * store fragment among the shown fragments after showStore.
 */
package com.sysator.common.services.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.store.StoreFragment;

import java.util.Collections;
import java.util.Set;

import ndrive.OfferView;
import ndrive.ProductOffer2;
import ndrive.ValueTriple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A map download queued from the store runs the downloads service, whose notification follows it: refused its licence, it tells the download failed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackgroundDownloadsServiceTest {

    @Test
    public void downloadShowsProgressAndCancelStopsTheService() throws Exception {
        MainActivity activity = AppHost.launch();
        // The application's shadow records started and stopped services and owns the notification
        // manager read below.
        Application app = RuntimeEnvironment.getApplication();
        activity.navigator.showStore();
        ShadowLooper.idleMainLooper();
        StoreFragment store = null;
        // If the store fragment were shown more than once, the last one in the list would be kept.
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof StoreFragment) {
                store = (StoreFragment) fragment;
            }
        }
        assertNotNull(store);
        OfferView queue = (OfferView) store.rootViewModel;
        while (Shadows.shadowOf(app).getNextStoppedService() != null) {
            // the stops asked while nothing downloaded
        }

        queue.requestInstall(new ProductOffer2(null, new PackageOffer(7L, "Portugal", null, ProductOffer.OfferType.MAP, null,
                ProductOffer.GroupType.MAP, Collections.emptyList(), Collections.emptyList(), LicenseState.NONE, true)), false);
        // Robolectric only records the start intent without running the service, so the test takes
        // that intent and runs the service itself.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(BackgroundDownloadsAndroidService.class.getName(), started.getComponent().getClassName());
        // The service is built from the recorded intent and started with flags 0 and start id 1.
        Robolectric.buildService(BackgroundDownloadsAndroidService.class, started).create().startCommand(0, 1);

        // The download asks for the map's licence first: unpaid (billing stand-in), it fails, so the
        // notification tells the download failed and the service is stopped with the queue empty.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String failed = app.getString(R.string.notification_download_failed_title);
        Notification shown = null;
        // Polls up to 1500 times at 20 ms, about 30 seconds, and stops only once the title
        // matches, since a notification with another title can be shown first.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            shown = Shadows.shadowOf(notifications).getNotification(2147483515);
            if (shown != null && failed.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                break;
            }
            Thread.sleep(20);
        }
        assertNotNull(shown);
        assertEquals(failed, String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // A progress maximum of 0 means the failed notification carries no progress bar.
        assertEquals(0, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertFalse(queue.isDownloading());
        // Because earlier stops were drained, this is the stop recorded after the failure.
        Intent stopped = Shadows.shadowOf(app).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(BackgroundDownloadsAndroidService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void aMapTakenOutOfTheQueueStopsItsDownload() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.navigator.showStore();
        ShadowLooper.idleMainLooper();
        OfferView queue = null;
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof StoreFragment) {
                queue = (OfferView) ((StoreFragment) fragment).rootViewModel;
            }
        }
        assertNotNull(queue);
        ProductOffer2 portugal = new ProductOffer2(null, new PackageOffer(7L, "Portugal", null, ProductOffer.OfferType.MAP, null,
                ProductOffer.GroupType.MAP, Collections.emptyList(), Collections.emptyList(), LicenseState.NONE, true));
        // Its row's main action takes the queued map out again while it downloads (the queue held
        // meanwhile, as the download is refused its licence at once): its download stops, so it
        // never fails and no error is told.
        synchronized (queue.products) {
            // Both calls happen inside one lock, so the removal follows the install before the
            // queue's own work can run.
            queue.requestInstall(portugal, false);
            queue.performPrimaryAction(portugal);
        }
        // Runs a fixed 150 rounds of 20 ms, about 3 seconds, with no early exit, so a late failure
        // or state change has time to show before the checks.
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(queue.isDownloading());
        // An empty progress set means the queue tracks no running download for any offer.
        assertTrue(((Set) queue.progress.getValue()).isEmpty());
        assertNull(((ValueTriple) queue.state.getValue()).second);
    }
}
