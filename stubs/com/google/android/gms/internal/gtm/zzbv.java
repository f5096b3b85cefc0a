// Stand-in for Google Analytics (can't be had here): the helpers its copied tracker code calls.
package com.google.android.gms.internal.gtm;

import android.content.Context;

import com.google.android.gms.analytics.AnalyticsInstance;


// The analytics context of the app.
public final class zzbv {
    private static zzbv instance;

    public final Context context;
    private AnalyticsInstance analytics;

    zzbv(Context context) {
        this.context = context;
    }

    public static synchronized zzbv zzg(Context context) {
        if (instance == null) {
            instance = new zzbv(context.getApplicationContext());
        }
        return instance;
    }

    // The app's analytics instance, made on first use.
    public synchronized AnalyticsInstance zzc() {
        if (analytics == null) {
            analytics = new AnalyticsInstance(this);
        }
        return analytics;
    }
}
