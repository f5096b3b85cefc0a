// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.messaging;

import android.content.Context;


public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    // No Firebase app here, so no context is bound.
    public final Context c;

    FirebaseMessaging(Context context) {
        this.c = context;
    }

    // getInstance
    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging(null);
        }
        return instance;
    }

    // Hands a finished task on; with no Firebase nothing waits for it.
    public static void b(long delayMillis, Object task) {
    }

    // Token: none without the messaging service.
    public String a() {
        return null;
    }

    public void g(String token) {
    }

    // subscribeToTopic / unsubscribeFromTopic
    public void j(String topic) {
    }

    public void m(String topic) {
    }
}
