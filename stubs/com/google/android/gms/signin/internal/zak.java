// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.signin.internal;

// Sign-in response; sign-in is not available here.
public final class zak {
    public final int connectionResultCode;

    public zak(int connectionResultCode) {
        this.connectionResultCode = connectionResultCode;
    }
}
