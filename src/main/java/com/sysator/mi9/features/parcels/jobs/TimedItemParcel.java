package com.sysator.mi9.features.parcels.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.content.item.parcel.ItemParcel;

import ndrive.ParcelCreator;

/**
 * A parcelled item with a number and a time: written as ParcelCreator kind 15 reads it, the item,
 * then the int, then the long.
 */
public final class TimedItemParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);
    public final ItemParcel item;
    public final int number;
    public final long time;

    public TimedItemParcel(ItemParcel item, int number, long time) {
        this.item = item;
        this.number = number;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.item, flags);
        parcel.writeInt(this.number);
        parcel.writeLong(this.time);
    }
}
