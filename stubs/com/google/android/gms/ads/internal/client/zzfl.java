// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.internal.client;

/** Video options: three flags, read back by the copied ad code in the order given. */
public final class zzfl {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public zzfl(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
