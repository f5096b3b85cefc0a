// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

// An ad request's info.
public final class zzbue {
    public Object d;
    public Object j;
    public Object l;
}
