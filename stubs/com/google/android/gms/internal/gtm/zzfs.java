// Stand-in for Google Analytics (can't be had here): the helpers its copied tracker code calls.
package com.google.android.gms.internal.gtm;

public final class zzfs {
    private zzfs() {
    }

    // A hit parameter value for a flag.
    public static String zzc(boolean value) {
        return value ? "1" : "0";
    }
}
