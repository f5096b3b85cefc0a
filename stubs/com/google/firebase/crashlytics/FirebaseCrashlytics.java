// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.crashlytics;

import android.util.Log;


public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    // Breadcrumbs go to the local log only.
    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
