// Stand-in for Google Play services measurement (analytics that can't be had here): the records its copied code reads.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;


// Event parameters.
public final class zzbc {
    public final Bundle a;

    public zzbc(Bundle params) {
        this.a = params;
    }
}
