package com.sysator.mi9.parcel;

import android.os.Parcelable;

/**
 * Marker interface for parcelable types.
 */
public interface ParcelMarker extends Parcelable {}
