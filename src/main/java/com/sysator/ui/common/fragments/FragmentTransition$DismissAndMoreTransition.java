/*
 * Wraps a list of transitions and queues them on the fragment manager wrapper as a group, but only
 * when every fragment above the dismiss level agrees, if consent checks are on. Before it is
 * queued, each child takes this transition's checkRequired flag. The wrapper's queue is processed
 * afterwards whether or not anything was added. The level pops nothing here; it only bounds the
 * consent check. The parcel holds the base flag, the level, a presence byte and then the list.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ndrive.FragmentManagerWrapper;
import ndrive.ParcelableCreatorFactory;
import ndrive.TransitionTarget;

public class FragmentTransition$DismissAndMoreTransition
  extends FragmentTransition$Transition
{
  public static final Parcelable.Creator<FragmentTransition$DismissAndMoreTransition> CREATOR = new ParcelableCreatorFactory(19);
  public final int dismissLevel;
  
  public final List<FragmentTransition$Transition> transitions;
  
  public FragmentTransition$DismissAndMoreTransition(List<FragmentTransition$Transition> paramList, int paramInt)
  {
    // Consent checks are always on for transitions built with this constructor.
    super(true);
    this.dismissLevel = paramInt;
    this.transitions = paramList;
  }
  
  public FragmentTransition$DismissAndMoreTransition(Parcel paramParcel)
  {
    super(paramParcel);
    this.dismissLevel = paramParcel.readInt();
    // A presence byte of 1 means a list follows; any other value leaves transitions null,
    // mirroring writeToParcel.
    if (paramParcel.readByte() == 1)
    {
      this.transitions = new ArrayList();
      paramParcel.readList(this.transitions, FragmentTransition$Transition.class.getClassLoader());
      return;
    }
    this.transitions = null;
  }
  
  @Override
  public final void execute(TransitionTarget paramTransitionTarget)
  {
    FragmentManagerWrapper localWrapper = (FragmentManagerWrapper)paramTransitionTarget;
    int i = localWrapper.getFragmentManager().getBackStackEntryCount();
    boolean bool = true;
    // The check runs only when the stack is deeper than the level: with a count of 4 and a level
    // of 1 it asks the fragments at tagAt(4), tagAt(3) and tagAt(2), top first.
    if ((i > 0) && (this.dismissLevel >= 0) && (i > this.dismissLevel) && (this.checkRequired)) {
      for (int j = i; j > this.dismissLevel; j--) {
        if (!localWrapper.findFragment(localWrapper.tagAt(j)).shouldAnimateTransition(this))
        {
          // One refusal cancels the whole group, so none of the children is queued.
          bool = false;
          break;
        }
      }
    }
    if (bool)
    {
      Iterator localIterator = this.transitions.iterator();
      while (localIterator.hasNext())
      {
        FragmentTransition$Transition localTransition = (FragmentTransition$Transition)localIterator.next();
        // The parent's flag overrides each child's own, so a child built without checks is still
        // checked when the parent is.
        localTransition.checkRequired = this.checkRequired;
        localWrapper.pending.add(localTransition);
        FragmentManagerWrapper.LOG.debug("enqueue %s", new Object[] { localTransition });
      }
    }
    // Runs even after a refusal so the queue keeps moving.
    localWrapper.processQueue();
  }
  
  public final String toString()
  {
    Object localObject = new StringBuilder("DismissAndMoreTransition: dismissToLevel:");
    ((StringBuilder)localObject).append(this.dismissLevel);
    ((StringBuilder)localObject).append(" ck:");
    ((StringBuilder)localObject).append(this.checkRequired);
    ((StringBuilder)localObject).append("\n");
    Iterator localIterator = this.transitions.iterator();
    while (localIterator.hasNext())
    {
      FragmentTransition$Transition localTransition = (FragmentTransition$Transition)localIterator.next();
      ((StringBuilder)localObject).append("  ");
      ((StringBuilder)localObject).append(localTransition);
      ((StringBuilder)localObject).append("\n");
    }
    return ((StringBuilder)localObject).toString();
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeInt(this.dismissLevel);
    // Writes the presence byte that the Parcel constructor reads back.
    if (this.transitions == null) {
      paramParcel.writeByte((byte)0);
    } else {
      paramParcel.writeByte((byte)1);
      paramParcel.writeList(this.transitions);
    }
  }
}
