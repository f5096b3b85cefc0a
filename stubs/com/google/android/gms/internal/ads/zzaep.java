// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

// An MP4 metadata entry: domain, key, value.
public final class zzaep implements zzby {
    public final String b;
    public final String c;
    public final String d;

    public zzaep(String domain, String key, String value) {
        this.b = domain;
        this.c = key;
        this.d = value;
    }
}
