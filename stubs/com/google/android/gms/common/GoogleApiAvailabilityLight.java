// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.common;

import android.content.Context;


public class GoogleApiAvailabilityLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    // No Play services on this device: always SERVICE_MISSING.
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SERVICE_MISSING;
    }

    /** isGooglePlayServicesAvailable under its short name (AppSetClient). */
    public int c(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
