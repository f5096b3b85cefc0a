// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


public class FirebaseMessagingService extends Service {
    // A push message arrived.
    public void c(RemoteMessage remoteMessage) {
    }

    // Pending messages were dropped by the server.
    public void d() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
