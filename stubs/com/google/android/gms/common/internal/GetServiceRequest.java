// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;


public final class GetServiceRequest implements Parcelable {
    public final int serviceId;

    public GetServiceRequest(int serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serviceId);
    }
}
