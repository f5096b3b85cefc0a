// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

// SDK version info: a is the version name (CuiPingTask sends it with its pings), built from the numbers.
public final class zzbzx {
    public final String a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public zzbzx(int buddyApkVersion, int clientJarVersion, boolean isClientJar, boolean isLiteSdk) {
        this.a = buddyApkVersion + "." + clientJarVersion + "." + (isClientJar ? "0" : "1");
        this.b = buddyApkVersion;
        this.c = clientJarVersion;
        this.d = isClientJar;
        this.e = isLiteSdk;
    }
}
