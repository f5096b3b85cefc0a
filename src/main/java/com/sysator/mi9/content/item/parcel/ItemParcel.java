package com.sysator.mi9.content.item.parcel;

import android.os.Parcelable;

/**
 * Marker interface for parcelable item wrappers.
 */
public interface ItemParcel extends Parcelable {
}
