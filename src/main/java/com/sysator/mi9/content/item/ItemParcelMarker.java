package com.sysator.mi9.content.item;

import android.os.Parcelable;

/**
 * Marker interface for parcelable content items.
 */
public interface ItemParcelMarker extends Parcelable {
}
