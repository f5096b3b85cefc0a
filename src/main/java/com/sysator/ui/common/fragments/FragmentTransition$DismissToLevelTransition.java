/*
 * Pops the fragment back stack down to a given level and keeps the entry at that level, after
 * optional consent from each fragment above it. Before popping it records on the wrapper whether
 * the top fragment is Dismissible, marks a pop as pending and sets the target level. Afterwards
 * each removed fragment is told it is about to be destroyed. In the parcel the level follows the
 * base flag.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import ndrive.BaseFragment;
import ndrive.Dismissible;
import ndrive.FragmentManagerWrapper;
import ndrive.ParcelableCreatorFactory;
import ndrive.TransitionTarget;

public class FragmentTransition$DismissToLevelTransition
  extends FragmentTransition$Transition
{
  public static final Parcelable.Creator<FragmentTransition$DismissToLevelTransition> CREATOR = new ParcelableCreatorFactory(20);
  public final int level;
  
  public FragmentTransition$DismissToLevelTransition(int paramInt, boolean paramBoolean)
  {
    super(paramBoolean);
    this.level = paramInt;
  }
  
  public FragmentTransition$DismissToLevelTransition(Parcel paramParcel)
  {
    super(paramParcel);
    this.level = paramParcel.readInt();
  }
  
  @Override
  public final void execute(TransitionTarget paramTransitionTarget)
  {
    FragmentManagerWrapper localWrapper = (FragmentManagerWrapper)paramTransitionTarget;
    int i = localWrapper.getFragmentManager().getBackStackEntryCount();
    // Needs at least two entries, a positive level and a stack deeper than that level; otherwise
    // the queue just moves on.
    if ((i > 1) && (this.level > 0) && (i > this.level))
    {
      // The top fragment is captured before the pop so it can be inspected and notified
      // afterwards.
      BaseFragment localBaseFragment = localWrapper.currentFragment();
      if (this.checkRequired) {
        for (int j = i; j > this.level; j--) {
          // Any refusal abandons the dismissal and resumes the queue.
          if (!localWrapper.findFragment(localWrapper.tagAt(j)).shouldAnimateTransition(this))
          {
            localWrapper.processQueue();
            return;
          }
        }
      }
      localWrapper.topDismissible = Dismissible.class.isAssignableFrom(localBaseFragment.getClass());
      localWrapper.popPending = true;
      localWrapper.targetLevel = this.level;
      localWrapper.moveToLevel(this.level);
      FragmentManager localp = localWrapper.getFragmentManager();
      String str = localWrapper.tagAt(this.level);
      localp.getClass();
      // Flag 0 pops every entry above the named one and leaves that entry in place: a count of 5
      // and a level of 2 removes the entries at levels 5, 4 and 3.
      localp.popBackStack(str, 0);
      // FragmentManager pops asynchronously, so the removed fragments still exist when they are
      // notified; the loop covers count - 1 down to level + 1, because the top fragment is
      // notified here first.
      localBaseFragment.notifyPreDestroy();
      for (int j = i - 1; j > this.level; j--) {
        localWrapper.findFragment(localWrapper.tagAt(j)).notifyPreDestroy();
      }
    }
    else
    {
      localWrapper.processQueue();
    }
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("DismissToLevelTransition: level:");
    localStringBuilder.append(this.level);
    localStringBuilder.append(" ck:");
    localStringBuilder.append(this.checkRequired);
    return localStringBuilder.toString();
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeInt(this.level);
  }
}
