// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

// An ID3 comment frame: language, description, text.
public final class zzaeg extends zzaen {
    public final String b;
    public final String c;
    public final String d;

    public zzaeg(String language, String description, String text) {
        super("COMM");
        this.b = language;
        this.c = description;
        this.d = text;
    }
}
