/*
 * Implements each lifecycle callback it overrides in one of two ways, chosen once by mode. With
 * mode 1 the target is a HashSet of listeners, and each callback is relayed to every listener in
 * the set, in the set's unordered iteration order. With any other mode the target is a logger
 * built for the tag "NActivity", and each callback only calls activity.toString() and the logger's
 * getClass() before returning, forwarding nothing. Because mode and target are final and set
 * together, each later cast of target matches what the constructor stored.
 */
package ndrive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleDispatcher implements ActivityLifecycleListener {
   /**
    * Selects the behaviour of every callback: only the value 1 means fan-out, and anything else,
    * e.g. 0 or 7, means the logger branch.
    */
   public final int mode;
   /**
    * Typed as Object because it holds either the listener set or the logger, depending on mode.
    */
   public final Object target;

   public LifecycleDispatcher(int mode) {
      this.mode = mode;
      // The return in case 1 keeps it from falling through into the default branch's second
      // assignment of the final field.
      switch(mode) {
      case 1:
         this.target = new HashSet();
         return;
      default:
         // LoggerFactory.create(tag).build() supplies the logger used in every mode other than 1.
         this.target = LoggerFactory.create("NActivity").build();
      }
   }

   @Override
   public final void onActivityAttached(Activity activity) {
      // The condition folds every mode other than 1 into case 0, matching the constructor's
      // default branch; e.g. mode 3 becomes 0 and takes the logger path.
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         // Iterating a HashSet while a listener structurally changes that set throws
         // ConcurrentModificationException, so listeners must not add or remove members from
         // inside a callback.
         Iterator iterator = ((HashSet)this.target).iterator();

         // Elements are cast on use, so a member that is not an ActivityLifecycleListener fails
         // with ClassCastException mid-dispatch, after earlier listeners have already run.
         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityAttached(activity);
         }

      }
   }

   @Override
   public final void onActivityConfigurationChanged(Activity activity, Configuration configuration) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityConfigurationChanged(activity, configuration);
         }

      }
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         // Only onActivityCreated also reads the activity's current Configuration in the logger
         // branch; the value is not kept.
         activity.getResources().getConfiguration();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityCreated(activity, bundle);
         }

      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityDestroyed(activity);
         }

      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityPaused(activity);
         }

      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityResumed(activity);
         }

      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivitySaveInstanceState(activity, bundle);
         }

      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityStarted(activity);
         }

      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onActivityStopped(activity);
         }

      }
   }

   @Override
   public final void onResumeFragments(Activity activity) {
      switch(this.mode == 1 ? 1 : 0) {
      case 0:
         activity.toString();
         ((Logger4)this.target).getClass();
         return;
      default:
         Iterator iterator = ((HashSet)this.target).iterator();

         while(iterator.hasNext()) {
            ((ActivityLifecycleListener)iterator.next()).onResumeFragments(activity);
         }

      }
   }
}
