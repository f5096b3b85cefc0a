package com.sysator.ui.wdw;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.common.services.wdw.WdwMessagingService;

import java.util.ArrayList;
import java.util.List;

import ndrive.SocketConnection;
import ndrive.SocketEventHandler;
import ndrive.SocketSubscription;
import ndrive.SubscriptionClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A wrong-way push message reaches the app's message bus only with all the keys it needs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WdwPushMessageTest {

    private static RemoteMessage push(String message) {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("message", message);
        return new RemoteMessage(data);
    }

    @Test
    public void messageWithItsKeysReachesTheBusOneWithoutIsDropped() throws Exception {
        AppHost.launch();
        WdwMessagingService service = Robolectric.buildService(WdwMessagingService.class).create().get();
        // A connection of the socket client listening on the bus, as the client library opens one.
        List<Object> received = new ArrayList<>();
        SocketConnection connection = new SocketConnection();
        connection.subscriptions.add(new SocketSubscription("wdw", new SubscriptionClient((message, extra) -> received.add(message))));
        SocketEventHandler.getInstance(RuntimeEnvironment.getApplication()).listeners.add(connection);

        service.c(push("{\"meta\":{},\"driveId\":\"d1\",\"event\":\"wrong_way\",\"uniqueId\":\"u1\",\"location\":{\"lat\":48.85,\"lon\":2.35}}"));
        service.c(push("{\"meta\":{},\"driveId\":\"d2\",\"event\":\"wrong_way\",\"uniqueId\":\"u2\"}"));
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals("d1", ((JSONObject) received.get(0)).getString("driveId"));
    }
}
