// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

// SDK version info.
public final class zzbzx {
    public final int a;
    public final int b;
    public final boolean c;
    public final boolean d;

    public zzbzx(int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk) {
        this.a = buddyApkVersion;
        this.b = clientJarVersion;
        this.c = isClientJar;
        this.d = isLiteSdk;
    }
}
