package com.sysator.mi9.runtime.workers.extras;

import android.os.Parcel;
import android.os.Parcelable;

import ndrive.ParcelCreator;

/** A parcel with nothing in it but the one int ParcelCreator kind 16 reads and drops. */
public final class EmptyParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
