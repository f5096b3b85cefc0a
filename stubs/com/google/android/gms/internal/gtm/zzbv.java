// Stand-in for Google Analytics (can't be had here): the helpers its copied tracker code calls.
package com.google.android.gms.internal.gtm;

import android.content.Context;


// The analytics context of the app.
public final class zzbv {
    private static zzbv instance;

    public final Context context;

    zzbv(Context context) {
        this.context = context;
    }

    public static synchronized zzbv zzg(Context context) {
        if (instance == null) {
            instance = new zzbv(context.getApplicationContext());
        }
        return instance;
    }
}
