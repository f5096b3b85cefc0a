/*
 * Empty abstract root for the model's Parcelable classes; it adds no behaviour.
 */
package com.sysator.mi9.model;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
