/*
 * Wraps an ItemPayload as a Parcelable item. Writing delegates entirely to the payload, and
 * reading goes through the shared ParcelCreator2 creator.
 */
package com.sysator.mi9.content.item.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.model.parcel.base.core.item.ItemPayload;

import ndrive.ParcelCreator2;

public final class FileItemParcel implements ItemParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(21);
    public final ItemPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No header or flags are added, so the parcel holds exactly the payload's own layout.
        this.payload.writeToParcel(parcel, flags);
    }

    public FileItemParcel(ItemPayload payload) {
        this.payload = payload;
    }
}
