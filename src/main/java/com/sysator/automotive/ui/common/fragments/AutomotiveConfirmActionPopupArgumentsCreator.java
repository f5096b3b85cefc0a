/*
 * Recreates AutomotiveConfirmActionPopup.Arguments from a Parcel, as the Parcelable.Creator that
 * Android uses when unmarshalling them.
 */
package com.sysator.automotive.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;

public final class AutomotiveConfirmActionPopupArgumentsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Reads four ints and then the transition, using the Arguments class loader; this order must
    // match the order in which the values were written.
    return new AutomotiveConfirmActionPopup.Arguments(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), (FragmentTransition$Transition)parcel.readParcelable(AutomotiveConfirmActionPopup.Arguments.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new AutomotiveConfirmActionPopup.Arguments[size];
  }
}
