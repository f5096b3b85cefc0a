// Stand-in for Google Play services measurement (analytics that can't be had here): the records its copied code reads.
package com.google.android.gms.measurement.internal;

// A trigger URI registration: the URI, its timestamp, its index.
public final class zzmu {
    public final String a;
    public final long b;
    public final int c;

    public zzmu(String uri, long timestamp, int index) {
        this.a = uri;
        this.b = timestamp;
        this.c = index;
    }
}
