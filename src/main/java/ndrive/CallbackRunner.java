/*
 * Runs one of many small deferred actions, chosen by the kind code fixed at construction. run
 * casts target and argument to whatever types that kind's branch expects. Each run call executes a
 * single branch, and any kind not matched by 0 through 24 falls to the default branch. Branches
 * that compute a value send it, or the exception raised while computing it, to a completion source
 * instead of throwing out of run. Branches that touch shared state change it under that object's
 * monitor and run follow-up work only after the lock is released.
 */
package ndrive;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;

import landeto.cits.sdk.core.manager.OBUConnectionManager;
import landeto.cits.sdk.core.model.data.CITSRegistration;
import landeto.cits.sdk.core.model.data.OBUModuleGroup;
import landeto.cits.sdk.core.service.CITSService;

import com.batch.android.Batch;
import com.batch.android.BatchAttributesFetchListener;
import com.batch.android.BatchBannerView;
import com.batch.android.BatchTagCollectionsFetchListener;
import com.batch.android.BatchUserDataEditor;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallbackRunner implements Runnable {
   /**
    * The receiver of the action. Its real type depends on kind, and a mismatch fails with
    * ClassCastException in run.
    */
   public final Object target;
   /**
    * Selects the branch of run and stays fixed for the life of the runner.
    */
   public final int kind;
   public final Object argument;

   public CallbackRunner(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * If the registry already exists, the provider's instance is added to it; otherwise the
    * provider itself waits in pending. Holding the set provider's monitor makes the null check and
    * the add one step for any other code that locks the same object.
    */
   private final void addItem() {
      LazySetProvider setProvider = (LazySetProvider)this.target;
      InstanceProvider provider = (InstanceProvider)this.argument;
      synchronized(setProvider) {
         if (setProvider.registry == null) {
            setProvider.pending.add(provider);
         } else {
            // The provider's get is called while the lock is still held.
            setProvider.registry.add(provider.get());
         }
      }
   }

   private final void runAndUnlock() {
      com.facebook.internal.f owner = (com.facebook.internal.f)this.target;
      Runnable task = (Runnable)this.argument;
      synchronized(owner) {
         owner.b = false;
      }
      // The task runs after the monitor is released, so it never holds the owner's lock while
      // running.
      task.run();
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         AdLifecycleListener.InteractionListener listener = ((AdAdapter)this.target).i;
         // When no listener is set, the reward is dropped.
         if (listener != null) {
            listener.onAdComplete((MoPubReward)this.argument);
         }
         break;
      case 1:
         Batch.k((Context)this.target, (com.batch.android.runtime.c)this.argument);
         break;
      case 2:
         BatchBannerView.a((BatchBannerView)this.target, (View)this.argument);
         break;
      case 3:
         BatchBannerView.b((BatchBannerView)this.target, (FrameLayout)this.argument);
         break;
      case 4:
         BatchUserDataEditor.d((List)this.target, (com.batch.android.core.a0)this.argument);
         break;
      case 5:
         ((ScreenshotOverlayFragment)this.target).cachedBitmap = (Bitmap)this.argument;
         break;
      case 6:
         ((CITSService)this.target).updateRegistration((CITSRegistration)this.argument);
         break;
      case 7:
         DeferredInstanceProvider deferred = (DeferredInstanceProvider)this.target;
         InstanceProvider provided = (InstanceProvider)this.argument;
         // A delegate other than UNSET means provide has already run, so a second call fails here.
         if (deferred.delegate != DeferredInstanceProvider.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
         }
         DeferredHandler handler;
         // The handler is taken and cleared, and the delegate assigned, together under the lock.
         // The handler is then called outside the lock with the provided instance.
         synchronized(deferred) {
            handler = deferred.handler;
            deferred.handler = null;
            deferred.delegate = provided;
         }
         handler.handle(provided);
         break;
      case 8:
         this.addItem();
         break;
      case 9:
         ThreadSettings settings = (ThreadSettings)this.target;
         // The priority and the StrictMode policy are applied to the current thread before the
         // wrapped runnable runs, so it runs with them. A null policy leaves the thread's policy
         // as it was.
         android.os.Process.setThreadPriority(settings.priority);
         StrictMode.ThreadPolicy policy = settings.threadPolicy;
         if (policy != null) {
            StrictMode.setThreadPolicy(policy);
         }

         ((Runnable)this.argument).run();
         break;
      case 10:
         Callable callable = (Callable)this.target;
         MultiTypeAdapter adapter = (MultiTypeAdapter)this.argument;

         try {
            // The result, or any exception thrown by call, goes to the adapter's task source. The
            // success path returns and the failure path breaks, and both end run.
            Object value = callable.call();
            ((TaskSource)adapter.delegate).trySetResult(value);
            return;
         } catch (Exception e) {
            ((TaskSource)adapter.delegate).trySetException(e);
            break;
         }
      case 11:
         ((IntentHandler)this.target).getClass();
         ((IntentHandler)this.target).handle((Intent)this.argument);
         break;
      case 12:
         CompletionSource source = (CompletionSource)this.argument;
         ServiceHolder2 holder = FirebaseMessaging.m;
         FirebaseMessaging messaging = (FirebaseMessaging)this.target;
         messaging.getClass();

         // A failure in the call goes to the completion source instead of propagating out of run.
         try {
            source.setResult(messaging.a());
         } catch (Exception e) {
            source.setException(e);
         }
         break;
      case 13:
         CompletionSource completion = (CompletionSource)this.argument;
         BlockingFetcher fetcher = (BlockingFetcher)this.target;
         fetcher.getClass();

         // Same pattern as kind 12: the result or the exception is delivered to the completion
         // source.
         try {
            completion.setResult(fetcher.fetch());
         } catch (Exception e) {
            completion.setException(e);
         }
         break;
      // jobFinished is called with false, so the job scheduler does not reschedule this job.
      case 14:
         int schedulerFlag = JobInfoSchedulerService.a;
         ((JobInfoSchedulerService)this.target).jobFinished((JobParameters)this.argument, false);
         break;
      case 15:
         ((HttpDownloader)this.target).getClass();
         // The cancel is queued on AsyncTask's shared thread pool, so it runs off the thread that
         // executes this runner.
         AsyncTask.THREAD_POOL_EXECUTOR.execute(((HttpCall)this.argument)::cancel);
         break;
      case 16:
         // The module group's status timeout: its status callback is dropped and the caller told false.
         ((OBUModuleGroup)this.target).setStatusChangedCallback(null);
         // Without an invoker there is no caller to notify.
         if (this.argument != null) {
            ((Invoker)this.argument).invoke(false);
         }
         break;
      case 17:
         ((BranchUtils)this.target).onTypefaceLoaded((Typeface)this.argument);
         break;
      case 18:
         this.runAndUnlock();
         break;
      case 19:
         com.batch.android.localcampaigns.a.c((com.batch.android.localcampaigns.a)this.target, (Context)this.argument);
         break;
      case 20:
         com.batch.android.a0.d((BatchAttributesFetchListener)this.target, (HashMap)this.argument);
         break;
      case 21:
         com.batch.android.a0.b((BatchTagCollectionsFetchListener)this.target, (Map)this.argument);
         break;
      case 22:
         com.batch.android.module.f.a((com.batch.android.module.f)this.target, (Context)this.argument);
         break;
      case 23:
         com.batch.android.module.f.i((com.batch.android.module.f)this.target, (ModuleEvent)this.argument);
         break;
      case 24:
         List items = (List)this.argument;
         com.batch.android.module.j.o((com.batch.android.module.j)this.target, (ArrayList)items);
         break;
      // Every kind above 24, and any negative kind, reaches this branch.
      default:
         com.batch.android.module.j.i((com.batch.android.module.j)this.target, (Context)this.argument);
      }

   }
}
