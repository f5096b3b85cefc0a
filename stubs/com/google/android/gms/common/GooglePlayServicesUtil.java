// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.common;

import android.content.Context;


public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || errorCode == ConnectionResult.SERVICE_DISABLED || errorCode == ConnectionResult.SERVICE_INVALID;
    }

    public static void cancelAvailabilityErrorNotifications(Context context) {
        // No availability notification is ever posted.
    }
}
