// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.analytics;

import android.content.Context;


public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Context context;
    public final ndrive.Dispatcher a = new ndrive.Dispatcher();

    FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
