/*
 * Robolectric tests for wrong-way warnings that arrive as push messages. The main test turns the
 * warning setting on, places the user near a driver heading the other way, and adds a probe
 * listener beside the app's own connection. It then feeds two messages to the messaging service.
 * The first lacks the location key and must leave the bus empty. The second has all keys and must
 * reach the bus once and show the wrong-way dialog. Two smaller tests check that a destroyed
 * service posts no notification and that an event without a tags key is read with empty tags.
 */
package com.sysator.ui.wdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.common.services.wdw.WdwMessagingService;
import com.sysator.ui.main_activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import ndrive.AppSettings;
import ndrive.BooleanSetting;
import ndrive.Pair2;
import ndrive.ParsedEvent;
import ndrive.ServiceCallback;
import ndrive.SocketConnection;
import ndrive.SocketEventHandler;
import ndrive.SocketSubscription;
import ndrive.StubServiceAdapter;
import ndrive.SubscriptionClient;
import ndrive.WdwWarningType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A wrong-way push message with the keys it needs reaches the app's message bus and shows the wrong-way dialog; one without them is dropped. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WdwPushMessageTest {

    /**
     * Wraps the JSON in a RemoteMessage built from a Bundle, with the JSON under the "message" key
     * and a sender under "from".
     */
    private static RemoteMessage push(String message) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("message", message);
        return new RemoteMessage(data);
    }

    /**
     * Polls up to 1500 rounds with a 10 ms sleep, then returns a final evaluation for the caller
     * to assert.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void messageWithItsKeysShowsTheWrongWayDialogOneWithoutIsDropped() throws Exception {
        MainActivity activity = AppHost.launch();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The user turns the wrong-way warnings on (WrongWayWarningFragment's switch): the monitor starts.
        ((BooleanSetting) AppSettings.display.wrongWayWarning).setEnabled(true);
        // The user drives west, 150 m east of a driver heading east.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The other driver is at longitude 2.35 and the user at 2.352: 0.002° × 111,320 m ×
        // cos(48.85°) ≈ 0.002 × 73,300 ≈ 147 m, the 150 m stated above. Bearing 270 (west) faces
        // the other driver's 90 (east).
        here.setLatitude(48.85);
        here.setLongitude(2.352);
        here.setBearing(270f);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        // What reaches the bus, seen by a listener beside the app's own connection.
        List<Object> onBus = new ArrayList<>();
        // The probe's subscription adds every message it receives to the list; it is removed in
        // the finally block so it cannot stay on the shared handler.
        SocketConnection probe = new SocketConnection();
        probe.subscriptions.add(new SocketSubscription("probe", new SubscriptionClient((message, extra) -> onBus.add(message))));
        SocketEventHandler.getInstance(app).listeners.add(probe);

        // The time is formatted in UTC with milliseconds and taken from now, so the event is fresh
        // when the service reads it.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String data = "\"data\":{\"driveId\":\"d1\",\"uniqueId\":\"u1\",\"event\":\"wwd\",\"timeGenerated\":\"" + iso.format(new Date()) + "\",\"tags\":[]}";
        String meta = "\"meta\":{\"headingRelevance\":45,\"lifetime\":120,\"radius\":1000}";
        String location = "\"location\":{\"gps\":{\"latitude\":48.85,\"longitude\":2.35,\"bearing\":90}}";
        WdwMessagingService service = Robolectric.buildService(WdwMessagingService.class).create().get();
        try {
            // This message lacks the location object; after one idle the bus must still be empty.
            service.c(push("{" + meta + "," + data + "}"));
            ShadowLooper.idleMainLooper();
            assertEquals(0, onBus.size());

            service.c(push("{" + meta + "," + data + "," + location + "}"));
            assertTrue(await(() -> AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), WdwDialogFragment.class)));
            // Exactly one message reached the bus, the complete one.
            assertEquals(1, onBus.size());
        } finally {
            SocketEventHandler.getInstance(app).listeners.remove(probe);
        }
    }

    @Test
    public void destroyedServicePostsNoWarning() throws Exception {
        AppHost.launch();
        // The service is created and then destroyed before it is used.
        WdwMessagingService service = Robolectric.buildService(WdwMessagingService.class).create().destroy().get();
        // The app is in the background and a wrong-way driver comes near.
        service.backgroundController.lifecycleTracker.onNext(Boolean.TRUE);
        service.warningController.warningState.onNext(new Pair2(WdwWarningType.ACCIDENT, null));
        ShadowLooper.idleMainLooper();
        // No notification may be posted under the service's notification id.
        assertNull(shadowOf(service.notificationManager).getNotification(ServiceCallback.NOTIFICATION_ID));
    }

    @Test
    public void eventWithoutTagsIsReadWithNoTags() throws Exception {
        // The data object has no tags key at all; parsing must still succeed and give an empty tag
        // list.
        ParsedEvent event = StubServiceAdapter.parseLocationEvent("{\"meta\":{\"lifetime\":120,\"radius\":1000},"
                + "\"data\":{\"driveId\":\"d1\",\"uniqueId\":\"u1\",\"event\":\"wwd\",\"timeGenerated\":\"t\"},"
                + "\"location\":{\"gps\":{\"latitude\":48.85,\"longitude\":2.35,\"bearing\":90}}}");
        assertEquals("d1", event.driveEvent.driveId);
        assertTrue(event.driveEvent.tags.isEmpty());
    }
}
