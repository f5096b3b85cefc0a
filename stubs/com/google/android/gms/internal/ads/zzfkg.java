// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to the ad service: its version and its payload. */
public final class zzfkg implements Parcelable {
    public final int a;
    public final Object b;

    public zzfkg(int version, Object data) {
        this.a = version;
        this.b = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.a);
        dest.writeValue(this.b);
    }
}
