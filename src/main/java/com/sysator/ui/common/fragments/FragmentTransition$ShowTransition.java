/*
 * Shows a new fragment by first clearing the back stack according to the show mode, then adding it
 * to the fragments layer or replacing the layer's content in one transaction. The fragment is
 * built by reflection from its class, so the class needs an accessible no-argument constructor,
 * and it receives the stored arguments. Each mode sets the wrapper's target level, which names
 * both the fragment tag and its back-stack entry. Modes that remove fragments first ask each one
 * for consent when checks are on, and a refusal abandons the show. Animations come from an
 * optional triple or, for the splash fragment, a fixed exit animation.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.startup.SplashFragment;
import com.sysator.ui.wdw.WdwDialogFragment;

import ndrive.BaseFragment;
import ndrive.Dismissible;
import ndrive.FragmentManagerWrapper;
import ndrive.IntTriple;
import ndrive.ParcelableCreatorFactory;
import ndrive.TransitionMode;
import ndrive.TransitionTarget;

public class FragmentTransition$ShowTransition
  extends FragmentTransition$Transition
{
  public static final Parcelable.Creator<FragmentTransition$ShowTransition> CREATOR = new ParcelableCreatorFactory(22);
  public final Bundle arguments;
  /**
   * Only the first and third values are used, as the enter and pop-exit animations.
   */
  public IntTriple customAnimation = null;
  public final Class fragmentClass;
  public final TransitionMode showMode;
  
  public FragmentTransition$ShowTransition(Class<? extends BaseFragment> paramClass, Bundle paramBundle, TransitionMode paramTransitionMode, boolean paramBoolean)
  {
    super(paramBoolean);
    this.fragmentClass = paramClass;
    this.arguments = paramBundle;
    this.showMode = paramTransitionMode;
  }
  
  /**
   * Always shows WdwDialogFragment, with consent checks on and the given animation triple.
   */
  public FragmentTransition$ShowTransition(Bundle paramBundle, TransitionMode paramTransitionMode, IntTriple paramIntTriple)
  {
    super(true);
    this.fragmentClass = WdwDialogFragment.class;
    this.arguments = paramBundle;
    this.showMode = paramTransitionMode;
    this.customAnimation = paramIntTriple;
  }
  
  public FragmentTransition$ShowTransition(Parcel paramParcel)
  {
    super(paramParcel);
    // Fields are read after the base flag, in the same order writeToParcel writes them.
    this.fragmentClass = ((Class)paramParcel.readValue(Class.class.getClassLoader()));
    this.arguments = paramParcel.readBundle(Class.class.getClassLoader());
    this.showMode = ((TransitionMode)paramParcel.readValue(TransitionMode.class.getClassLoader()));
    this.customAnimation = ((IntTriple)paramParcel.readValue(IntTriple.class.getClassLoader()));
  }
  
  @Override
  public final void execute(TransitionTarget paramTransitionTarget)
  {
    Class localClass = this.fragmentClass;
    FragmentManagerWrapper localWrapper = (FragmentManagerWrapper)paramTransitionTarget;
    localWrapper.getClass();
    Fragment localFragment;
    try
    {
      localFragment = (BaseFragment)localClass.newInstance();
    }
    catch (Throwable localThrowable)
    {
      // Any failure to build the fragment, such as a missing no-argument constructor or a class
      // that is not a BaseFragment, is rethrown unchecked.
      throw new RuntimeException(localThrowable);
    }
    if (this.arguments != null) {
      localFragment.setArguments(this.arguments);
    }
    FragmentManager localp = localWrapper.getFragmentManager();
    int i = localWrapper.getFragmentManager().getBackStackEntryCount();
    TransitionMode localTransitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
    if (this.showMode == localTransitionMode)
    {
      // Keeps the bottom entry: with a count of 4 the check covers levels 4 to 2, the stack is
      // popped back to tagAt(1), and the new fragment goes to level 2.
      if (i > 1)
      {
        if (this.checkRequired) {
          for (int j = i; j > 1; j--) {
            if (!localWrapper.findFragment(localWrapper.tagAt(j)).shouldAnimateTransition(this))
            {
              localWrapper.processQueue();
              return;
            }
          }
        }
        localWrapper.popPending = true;
        localWrapper.pendingLevel = 1;
        String str = localWrapper.tagAt(1);
        localp.getClass();
        localp.popBackStack(str, 0);
        localWrapper.currentFragment().notifyPreDestroy();
        for (int j = i - 1; j > 1; j--) {
          localWrapper.findFragment(localWrapper.tagAt(j)).notifyPreDestroy();
        }
      }
      // Level 2 puts the new fragment above the kept bottom entry; an empty stack has no bottom
      // entry, so the new fragment takes level 1.
      localWrapper.targetLevel = 2;
      if (i == 0) {
        localWrapper.targetLevel = 1;
      }
    }
    else if (this.showMode == TransitionMode.DISMISS_EVERY_FRAGMENT)
    {
      // The check here covers every level down to 1, and all fragments are notified before the
      // pop.
      if (i > 0)
      {
        if (this.checkRequired) {
          for (int j = i; j > 0; j--) {
            if (!localWrapper.findFragment(localWrapper.tagAt(j)).shouldAnimateTransition(this))
            {
              localWrapper.processQueue();
              return;
            }
          }
        }
        BaseFragment localBaseFragment = localWrapper.currentFragment();
        if (localBaseFragment != null) {
          localBaseFragment.notifyPreDestroy();
        }
        for (int j = i - 1; j > 0; j--) {
          localWrapper.findFragment(localWrapper.tagAt(j)).notifyPreDestroy();
        }
        localWrapper.popPending = true;
        localWrapper.pendingLevel = 0;
        localp.getClass();
        // A null name with the inclusive flag is the FragmentManager idiom for popping every
        // entry, which leaves an empty stack for the new fragment at level 1.
        localp.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      localWrapper.targetLevel = 1;
    }
    else if (this.showMode == TransitionMode.ON_TOP)
    {
      // Nothing is removed: with a stack of 3 the new fragment goes to level 4.
      localWrapper.targetLevel = (i + 1);
    }
    else if (this.showMode == TransitionMode.REPLACE)
    {
      BaseFragment localBaseFragment = localWrapper.currentFragment();
      // Only the current fragment is asked; a null current fragment skips both the check and the
      // notification.
      if ((this.checkRequired) && (localBaseFragment != null) && (!localBaseFragment.shouldAnimateTransition(this)))
      {
        localWrapper.processQueue();
        return;
      }
      if (localBaseFragment != null) {
        localBaseFragment.notifyPreDestroy();
      }
      // The top entry is popped and the new fragment takes its level: a count of 3 gives a pending
      // level of 2 and a target level of 3.
      localWrapper.pendingLevel = (i - 1);
      localWrapper.targetLevel = i;
      localp.getClass();
      localp.popBackStack();
    }
    // Pops and commits are queued on the same FragmentManager and run in order, so the stack is
    // already trimmed when this transaction adds the fragment.
    FragmentTransaction localTransaction = localp.beginTransaction();
    int k = localWrapper.targetLevel;
    localWrapper.popPending = true;
    localWrapper.moveToLevel(k);
    String str = localWrapper.tagAt(k);
    if (this.customAnimation != null)
    {
      // The arguments are enter, exit, pop-enter and pop-exit: the triple's first value animates
      // the entry and its third the pop exit.
      localTransaction.setCustomAnimations(this.customAnimation.first, 0, 0, this.customAnimation.third);
    }
    boolean bool = Dismissible.class.isAssignableFrom(localClass);
    if ((localFragment instanceof SplashFragment))
    {
      // This call comes after the triple, so for the splash fragment it sets the animations: only
      // a pop-exit animation remains.
      localTransaction.setCustomAnimations(0, 0, 0, R.anim.splash_out);
    }
    // dismissible fragments are added on top, the others replace the layer content
    if (bool) {
      localTransaction.add(R.id.fragments_layer, localFragment, str);
    } else {
      localTransaction.replace(R.id.fragments_layer, localFragment, str);
    }
    // The entry is named with the level tag, which the dismiss transitions later pop back to by
    // name.
    localTransaction.addToBackStack(str);
    localTransaction.commit();
  }
  
  public final String toString()
  {
    StringBuilder description = new StringBuilder("ShowTransition: frag:");
    description = description.append(this.fragmentClass.getName()).append(", args:");
    Object localObject = this.arguments;
    if (localObject == null) {
      localObject = "null";
    }
    StringBuilder descriptionBeforeAnimation = description.append(localObject).append(" showMode:").append(this.showMode.name()).append(" ck:").append(this.checkRequired).append(", customAnimation:");
    IntTriple localIntTriple = this.customAnimation;
    String str;
    if (localIntTriple != null) {
      // Only the two animations the show uses are printed.
      str = localIntTriple.first + ";" + localIntTriple.third;
    } else {
      str = "null";
    }
    return descriptionBeforeAnimation.append(str).toString();
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    // The class, mode and triple go through writeValue, which picks an encoding from each value's
    // runtime type and also accepts null.
    paramParcel.writeValue(this.fragmentClass);
    paramParcel.writeBundle(this.arguments);
    paramParcel.writeValue(this.showMode);
    paramParcel.writeValue(this.customAnimation);
  }
}
