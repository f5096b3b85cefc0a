// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.common.internal;

import android.os.Parcel;


public final class TelemetryData {
    public final int version;

    public TelemetryData(int version) {
        this.version = version;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
    }
}
