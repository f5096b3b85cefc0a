// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;


// Response info of one ad adapter.
public final class zzu {
    public final String a;
    public long b;
    public zze c;
    public final Bundle d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;

    public zzu(String adapterName, long latencyMillis, zze error, Bundle credentials, String sourceName, String sourceId, String sourceInstanceName, String sourceInstanceId) {
        this.a = adapterName;
        this.b = latencyMillis;
        this.c = error;
        this.d = credentials;
        this.e = sourceName;
        this.f = sourceId;
        this.g = sourceInstanceName;
        this.h = sourceInstanceId;
    }
}
