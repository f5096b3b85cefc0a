// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

// An ad request.
public final class zzl implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
