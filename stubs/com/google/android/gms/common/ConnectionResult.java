// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.common;

import android.app.PendingIntent;


public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SERVICE_INVALID = 9;
    // The success result.
    public static final ConnectionResult e = new ConnectionResult(SUCCESS);

    // error code
    public final int b;
    public final PendingIntent resolution;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.b = errorCode;
        this.resolution = resolution;
    }

    public int getErrorCode() {
        return b;
    }

    public boolean isSuccess() {
        return b == SUCCESS;
    }
}
