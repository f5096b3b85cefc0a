// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

// An ID3 frame.
public abstract class zzaen implements zzby {
    public final String a;

    protected zzaen(String id) {
        this.a = id;
    }
}
