/*
 * Runs one deferred action, picked by taskId, against one target object that the constructor
 * stores and run() casts to the type each branch needs. Most branches ask the target to stop
 * through tryCall. The other branches delete a directory tree, clear a held result, set a scale
 * state, wire map touch routing into a service, or start or reuse an ad load for a task entry and
 * feed its load state back to that entry.
 */
package ndrive;

import android.content.Context;
import android.os.SystemClock;

import com.sysator.app.Application;
import com.sysator.common.services.aidl.AidlService;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class BackgroundTask implements Action {
   /**
    * Picks the branch in run(), and with it the type that target must have.
    */
   public final int taskId;
   /**
    * A target whose type does not match the chosen branch fails with ClassCastException only when
    * run() executes, not at construction.
    */
   public final Object target;

   @Override
   public final void run() {
      // Any taskId outside 0..10 falls to the default branch, which expects an engine object (PathNode).
      switch (this.taskId) {
         case 0: {
            AidlService service = (AidlService)this.target;
            GestureRouter controllerRouter = new GestureRouter(service.mapController, 1);
            FrameRenderer ticker = (FrameRenderer)service.lazyMapState.get();
            // The listener receives the sinks as a list in this order: the controller router, the
            // ticker router over the renderer just taken from the lazy holder, then the service
            // itself.
            List routers = ListUtils.listOf(new PathSink[]{controllerRouter, new FrameTickerRouter(ticker, 0), new ServiceSink(service)});
            service.gestureTouchListener = new GestureTouchListener(routers);
            return;
         }
         case 1:
            ((ManeuverClient)this.target).tryCall("Stop", new Object[0]);
            return;
         case 2:
            CommonUtils.deleteRecursively((File)this.target);
            return;
         case 3:
            ((ManeuverClient)this.target).tryCall("Stop", new Object[0]);
            return;
         case 4: {
            ActiveTaskEntry entry = (ActiveTaskEntry)this.target;
            // A new load is skipped only when a provider is stored, the state is COMPLETED or
            // LOADING, and the entry is not cancelled. For example, a LOADING entry with a
            // provider is left alone. A cancelled entry, or one in any other state, gets a fresh
            // provider.
            if (entry.callback != null && (entry.stateMachine.getValue() == TaskStatus2.COMPLETED || entry.stateMachine.getValue() == TaskStatus2.LOADING) && !entry.isCancelled()) {
               Objects.toString(entry.callback);
               entry.cleaner.getClass();
            } else {
               entry.stateMachine.onNext(TaskStatus2.LOADING);
               entry.clock.getClass();
               // Before loading, the entry is set to LOADING and the start time is read from
               // elapsedRealtime, which counts from boot and does not change when the wall clock
               // changes.
               entry.startedAt = SystemClock.elapsedRealtime();
               entry.cleaner.getClass();
               // The context's enabled flag selects the interstitial provider, and otherwise the
               // screen provider. Both are built on the current application instance.
               TaskCallback provider = ((TaskContext)entry.context).enabled ? new InterstitialProvider(Application.currentInstance) : new ScreenProvider(Application.currentInstance);
               String unitId = entry.taskId;
               if (provider instanceof ScreenProvider) {
                  ScreenProvider screenProvider = (ScreenProvider)provider;
                  ScreenAdLoader.load(screenProvider.context, unitId, new AdRequestData(new AdOptionsBuilder(4)), new ScreenLoadCallback(screenProvider));
               } else if (provider instanceof InterstitialProvider) {
                  InterstitialProvider interstitialProvider = (InterstitialProvider)provider;
                  AdRequestData request = new ManagerAdRequestData(new ManagerAdOptionsBuilder(4));
                  InterstitialLoadCallback callback = new InterstitialLoadCallback(interstitialProvider);
                  Context context = interstitialProvider.context;
                  // As these two checks state, the interstitial path needs a non-null context and
                  // must run on the main UI thread.
                  Checks.notNull(context, "Context cannot be null.");
                  Checks.onMainThread("#008 Must be called on the main UI thread.");
                  AdFlags.initialize(context);
                  // Loads on the background executor when both switches are on
                  if ((Boolean)AdSwitches.backgroundLoad.get() && (Boolean)AdConfig.instance.flags.read(AdFlags.BACKGROUND_LOAD)) {
                     AdExecutors.background.execute(new DeferredAdLoad(context, unitId, request, callback, 7, false));
                  } else {
                     new InterstitialAdLoader(context, unitId).load(request.payload, callback);
                  }
               }

               // Load states from the provider pass through LoadStateMapper mode 0 and are
               // subscribed on an IO scheduler. A mode 1 mapper on the same entry receives them,
               // and errors go to the shared error consumer.
               ObservableCore source = provider.observe();
               Observable2 stream = new ReactiveOperator(source, new Mapping(new LoadStateMapper(entry, 0), 11), 1)
                  .subscribeOn(IoSchedulers.get());
               stream.subscribe(
                  new ConsumerAdapter(new LoadStateMapper(entry, 1), 29),
                  RxFunctions.ERROR_CONSUMER,
                  RxFunctions.EMPTY_ACTION
               );
               // The provider is stored last, after the load and the subscription exist, so the
               // skip check above finds a provider only once both are in place.
               entry.callback = provider;
            }
            return;
         }
         case 5:
            ((MonitorRequest)this.target).tryCall("StopNavigationLogger", new Object[0]);
            return;
         case 6: {
            ResultHolder holder = (ResultHolder)this.target;
            // Locking the holder orders this reset against any other code that synchronizes on the
            // same holder.
            synchronized (holder) {
               holder.result = null;
            }
            return;
         }
         case 7:
            ((RoutePlanner)this.target).scale.setState(2);
            return;
         case 8:
            ((ManeuverClient)this.target).tryCall("Stop", new Object[0]);
            return;
         case 9:
            ((TrafficPoisLayer)this.target).tryCall("Stop", new Object[0]);
            return;
         case 10:
            ((LocaleService)this.target).tryCall("Stop", new Object[0]);
            return;
         default:
            ((PathNode)this.target).tryCall("Stop", new Object[0]);
            return;
      }
   }

   public BackgroundTask(Object target, int taskId) {
      this.taskId = taskId;
      this.target = target;
   }
}
