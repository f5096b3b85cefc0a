// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.messaging;

import android.content.Context;


public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    // The token store: none here (no Firebase app sets one).
    public static ndrive.ServiceHolder2 m;

    // No Firebase app here, so no context is bound.
    public final Context c;
    // The app the messaging belongs to: the default one.
    public final ndrive.AppInstance a = new ndrive.AppInstance("[DEFAULT]");
    // The app's metadata (its version), as the token store records it.
    public final Metadata j;

    FirebaseMessaging(Context context) {
        this.c = context;
        this.j = new Metadata(context);
    }

    // The app's version as the token store records it; none without a context.
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        public String getVersion() {
            if (context == null) {
                return null;
            }
            try {
                return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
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
