// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

// Status of one ad adapter.
public final class zzbkf {
    public String a;
    public boolean b;
    public int c;
    public String d;
}
