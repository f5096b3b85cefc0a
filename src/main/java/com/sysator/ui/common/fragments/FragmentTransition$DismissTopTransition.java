/*
 * Dismisses the top fragment only if its tag matches this transition's tag, after an optional
 * consent check by that fragment. On a match with two or more entries on the stack, one entry is
 * popped and the wrapper is pointed at the level below. Every path that does not pop hands control
 * back to the wrapper's queue. The parcel holds the base flag and then the tag.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import ndrive.BaseFragment;
import ndrive.Dismissible;
import ndrive.FragmentManagerWrapper;
import ndrive.ParcelableCreatorFactory;
import ndrive.TransitionTarget;

public class FragmentTransition$DismissTopTransition
  extends FragmentTransition$Transition
{
  public static final Parcelable.Creator<FragmentTransition$DismissTopTransition> CREATOR = new ParcelableCreatorFactory(21);
  public final String tag;
  
  public FragmentTransition$DismissTopTransition(String paramString, boolean paramBoolean)
  {
    super(paramBoolean);
    this.tag = paramString;
  }
  
  public FragmentTransition$DismissTopTransition(Parcel paramParcel)
  {
    super(paramParcel);
    this.tag = paramParcel.readString();
  }
  
  @Override
  public final void execute(TransitionTarget paramTransitionTarget)
  {
    FragmentManagerWrapper localWrapper = (FragmentManagerWrapper)paramTransitionTarget;
    Object localObject = localWrapper.currentFragment();
    // TextUtils.equals treats two nulls as equal, so a null tag matches a fragment that has no
    // tag.
    if ((localObject == null) || (!TextUtils.equals(((BaseFragment)localObject).getTag(), this.tag)))
    {
      localWrapper.processQueue();
      return;
    }
    if ((this.checkRequired) && (!((BaseFragment)localObject).shouldAnimateTransition(this)))
    {
      FragmentManagerWrapper.LOG.warn("dismissFragment not allowed", new Object[0]);
      localWrapper.processQueue();
      return;
    }
    int i = localWrapper.getFragmentManager().getBackStackEntryCount();
    // The bottom entry is always kept: with a count of 3 the target level becomes 2, and with a
    // count of 1 nothing is popped.
    if (i > 1)
    {
      localWrapper.popPending = true;
      localWrapper.targetLevel = (i - 1);
      localWrapper.moveToLevel(i - 1);
      localWrapper.topDismissible = Dismissible.class.isAssignableFrom(((BaseFragment)localObject).getClass());
      FragmentManager localp = localWrapper.getFragmentManager();
      localp.getClass();
      // The pop is asynchronous, so the fragment can still be notified right after it.
      localp.popBackStack();
      ((BaseFragment)localObject).notifyPreDestroy();
    }
    else
    {
      localWrapper.processQueue();
    }
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("DismissTopTransition: tag:");
    localStringBuilder.append(this.tag);
    localStringBuilder.append(" ck:");
    localStringBuilder.append(this.checkRequired);
    return localStringBuilder.toString();
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.tag);
  }
}
