// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

public final class zzfkg {
    public final int a;
    public final Object b;

    public zzfkg(int version, Object data) {
        this.a = version;
        this.b = data;
    }
}
