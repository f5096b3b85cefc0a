/*
 * Carries one content item as a Parcelable. What writeToParcel writes must match what the shared
 * ParcelCreator reads for kind 2.
 */
package com.sysator.mi9.features.parcels.jobs.wrappers;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.content.item.ItemParcelMarker;

import ndrive.ParcelCreator;

/** A parcelled content item, carried whole: ParcelCreator kind 2 reads it back. */
public final class ParcelWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final ItemParcelMarker item;

    public ParcelWrapper(ItemParcelMarker item) {
        this.item = item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores the item's class name before its data, so the reader can rebuild
        // its concrete type.
        parcel.writeParcelable(this.item, flags);
    }
}
