package com.sysator.mi9.model.parcel.base.core.item;

import android.os.Parcel;

/**
 * What a FileItemParcel carries: the file's path. It writes itself to the parcel, and the parcel
 * constructor reads it back in the same order.
 */
public final class ItemPayload {
    public final String path;

    public ItemPayload(String path) {
        this.path = path;
    }

    public ItemPayload(Parcel parcel) {
        this(parcel.readString());
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
    }
}
