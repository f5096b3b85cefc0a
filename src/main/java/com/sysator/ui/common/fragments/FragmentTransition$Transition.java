/*
 * Base for queued fragment-stack operations: each subclass runs execute against the wrapper, and
 * checkRequired decides whether the affected fragments must consent first.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import ndrive.TransitionTarget;

public abstract class FragmentTransition$Transition
  implements Parcelable
{
  public boolean checkRequired;
  
  public FragmentTransition$Transition(boolean paramBoolean)
  {
    this.checkRequired = paramBoolean;
  }
  
  public FragmentTransition$Transition(Parcel paramParcel)
  {
    // Any nonzero byte reads as true; subclasses read their own fields after this one.
    this.checkRequired = (paramParcel.readByte() != 0);
  }
  
  public abstract void execute(TransitionTarget paramTransitionTarget);
  
  public final int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeByte((byte)(this.checkRequired ? 1 : 0));
  }
}
