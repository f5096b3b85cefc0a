/*
 * Runs one of many unrelated deferred actions, chosen by the int kind fixed at construction, so
 * one Runnable class carries all of them. Each case casts target and payload to the types that
 * case expects, so a kind paired with objects of other types fails with ClassCastException when
 * run. The two constructors take the same three values in different orders, (payload, kind,
 * target) and (kind, target, payload), and callers must match the order they use. All three fields
 * are final; any locking happens on the objects a case touches.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the branch in run: values 0 to 28 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver or owner object for the chosen case; the type it must have depends on kind.
     */
    public final Object target;
    /**
     * Argument object for the chosen case, such as a Future, listener, view, latch or error,
     * depending on kind.
     */
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final ActionDispatcher2 dispatcher = (ActionDispatcher2) target;
                final Future<?> future = (Future<?>) payload;
                // Kind 0 finishes an asynchronous trigger registration; Futures.getDone requires
                // the future to be complete already and throws IllegalStateException instead of
                // blocking.
                try {
                    Futures.getDone(future);
                } catch (ExecutionException e) {
                    dispatcher.onTriggerRegistrationFailed(e.getCause());
                    return;
                } catch (RuntimeException|Error e) {
                    dispatcher.onTriggerRegistrationFailed(e);
                    return;
                }
                final TriggerService service = (TriggerService) dispatcher.holder;
                // The service is initialized before its settings and trigger store are read.
                service.ensureInitialized();
                // The mapping is saved and state is set to 1 only when the enabled flag is set;
                // otherwise registration is only marked as finished.
                if (((TriggerSettings) service.settings).flags.getBoolean(null, TriggerFlags.ENABLED)) {
                    // Load, modify, save: the source's c value keys its b value in the sparse
                    // array, any earlier entry under that key is replaced, and the whole array is
                    // written back.
                    final SparseArray mappings = service.getTriggerStore().loadMappings();
                    mappings.put(((zzmu) dispatcher.source).c, ((zzmu) dispatcher.source).b);
                    service.getTriggerStore().saveMappings(mappings);
                    // In both branches registering is cleared before processPending runs, so that
                    // call sees registration as finished.
                    service.registering = false;
                    service.state = 1;
                    service.getLogger().infoLogger.log(((zzmu) dispatcher.source).a, "Successfully registered trigger URI");
                    service.processPending();
                    return;
                }
                service.registering = false;
                service.processPending();
                service.getLogger().infoLogger.log(((zzmu) dispatcher.source).a, "registerTriggerAsync ran. uri");
                return;
            }
            case 1: {
                // Kind 1 first dismisses the host's current menu through its listener, then deals
                // with the overflow popup.
                final MenuHost host = (MenuHost) target;
                if (host.menu != null) {
                    MenuListener oldMenu = host.menu.listener;
                    if (oldMenu != null)
                        oldMenu.onDismiss(host.menu);
                }
                View anchor = (View) host.menuView;
                // A null window token means the anchor is not attached to a window, so no popup is
                // shown, but pending is still cleared below.
                if (anchor != null && anchor.getWindowToken() != null) {
                    final MenuOverflowPopup popup = (MenuOverflowPopup) this.payload;
                    // A popup that is already showing is only recorded; a hidden one is shown and
                    // recorded only when it has an anchor view.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.show(0, 0, false, false);
                            host.overflowPopup = popup;
                        }
                    } else {
                        host.overflowPopup = popup;
                    }
                }
                // Cleared on every path through this case, including when no popup was shown.
                host.pending = null;
                return;
            }
            case 2: {
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) this.target);
                return;
            }
            case 3: {
                // Kind 3 reads the controller's enabled flag when the runnable runs, not when it
                // was posted, and applies it to the listener.
                final boolean enabled = ((MediaViewController) this.target).enabled;
                MediaViewController.applyEnabled((MediaViewListener) payload, enabled);
                return;
            }
            case 4: {
                // Kind 4 detaches the holder's text watcher from the EditText; kind 21 does the
                // same through a different holder type.
                final InputWatcher watcher = ((Holder) ((Wrapper) this.target).holder).watcher;
                ((EditText) payload).removeTextChangedListener(watcher);
                return;
            }
            case 5: {
                // Kind 5 holds the worker's g monitor while it checks h, so the choice between a
                // RetryResult and the payload's pending result is made in one step with respect to
                // other code that locks g.
                synchronized (((ConstraintTrackingWorker) this.target).g) {
                    if (((ConstraintTrackingWorker) this.target).h) {
                        final ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                        final RetryResult result = new RetryResult();
                        worker.i.setResult(result);
                    } else {
                        ((ConstraintTrackingWorker) this.target).i.setFuture((PendingResult) this.payload);
                    }
                    return;
                }
            }
            case 6: {
                ((EventSender) payload).getClass();
                EventSender.send((EventData) this.target);
                return;
            }
            case 7: {
                // Kind 7 starts the queued change animations for one batch: each old view slides
                // by the to-minus-from offset while fading out, and each new view slides back to
                // zero offset while fading in.
                final ArrayList<AnimatorInfo> list = (ArrayList<AnimatorInfo>) payload;
                for (AnimatorInfo change : list) {
                    final ItemAnimator animator = (ItemAnimator) this.target;
                    View newView = null;
                    final RecyclerViewHolder oldHolder = change.oldHolder;
                    final View oldView = (oldHolder == null) ? null : oldHolder.itemView;
                    final RecyclerViewHolder newHolder = change.newHolder;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    final ArrayList changeAnimations = animator.changeAnimations;
                    final long duration = animator.duration;
                    // Example: fromX 10 and toX 50 set the old view's translationX to 40 while its
                    // alpha goes to 0.
                    if (oldView != null) {
                        final ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        // The holder of each started animation is added to changeAnimations; the
                        // last ChangeAnimatorListener argument is 0 for the old view and 1 for the
                        // new one.
                        changeAnimations.add(change.oldHolder);
                        oldAnimator.translationX(change.toX - change.fromX);
                        oldAnimator.translationY(change.toY - change.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeAnimatorListener(animator, change, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        final ViewPropertyAnimator animate = newView.animate();
                        changeAnimations.add(change.newHolder);
                        animate.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimatorListener(animator, change, animate, newView, 1)).start();
                    }
                }
                // The batch is emptied and removed from pendingLists only after the animations of
                // all its entries have been started.
                list.clear();
                ((ItemAnimator) this.target).pendingLists.remove(payload);
                return;
            }
            case 8: {
                final AnalyticsSession instance = AnalyticsSession.getInstance();
                final int count = Tracker.count;
                final AnalyticsEvent event = (AnalyticsEvent) this.payload;
                final String name = event.name;
                // Kind 8 flushes the analytics session before the event is handed to the tracker's
                // handler.
                instance.flush();
                ((Tracker) this.target).handler.dispatch(event);
                return;
            }
            case 9: {
                // Kind 9 copies the text view's current popup state into the dropdown, both
                // through its setter and directly into its field.
                final boolean popupShowing = ((AutoCompleteTextView) this.payload).isPopupShowing();
                final DropdownWatcher watcher = (DropdownWatcher) this.target;
                ((Dropdown) watcher.dropdown).setPopupShowing(popupShowing);
                ((Dropdown) watcher.dropdown).popupShowing = popupShowing;
                return;
            }
            case 10: {
                ((AdListener) this.payload).onError((com.facebook.ads.Ad) this.target, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."));
                return;
            }
            case 11: {
                final TaskTarget task = (TaskTarget) ((PendingTask) this.payload);
                // Kind 11 runs guard.check first, then takes the task lock and then the queue's
                // monitor; other code that takes both locks must keep this order or risk deadlock.
                task.guard.check();
                synchronized (task.lock) {
                    final DeliveryQueue obj = (DeliveryQueue) this.target;
                    synchronized (obj) {
                        final TaskQueue tasks = obj.queue;
                        final PendingTask pendingTask = (PendingTask) this.payload;
                        tasks.getClass();
                        final TaskKey key = new TaskKey(
                                pendingTask,
                                ObservableFactory.defaultMode
                        );

                        // A task whose key is no longer in the queue is not delivered, but finish
                        // still runs.
                        if (tasks.tasks.contains(key)) {
                            // The queue state is flushed before it is passed to deliver together
                            // with the retry count and flag.
                            obj.state.flush();
                            final PendingTask current = (PendingTask) this.payload;
                            try {
                                ((TaskTarget) current).deliver(
                                        obj.state,
                                        obj.retryCount,
                                        obj.flag
                                );
                            } catch (Throwable t) {
                                // Any throwable from deliver, checked or not, is wrapped and
                                // rethrown, so remove and finish are skipped and both monitors are
                                // released as the exception leaves.
                                throw new WrappedException(t);
                            }
                            obj.remove((PendingTask) this.payload);
                        }
                        obj.finish();
                    }
                }
                return;
            }
            case 12: {
                final DisposableSlot slot = ((RunnableDisposable2) payload).downstreamTask;
                final RunnableDisposable2 runnableDisposable2 = (RunnableDisposable2) payload;
                final Scheduler factory = (Scheduler) this.target;
                // Kind 12 schedules the payload on the scheduler and stores the returned
                // disposable in the payload's downstream slot through DisposableHelper.set.
                final Disposable disposable = factory.schedule(runnableDisposable2);
                slot.getClass();
                DisposableHelper.set(slot, disposable);
                return;
            }
            case 13: {
                final MessageHolder holder2 = (MessageHolder) this.target;
                ((PlayerInternal) this.payload).getClass();
                try {
                    // acquires and releases the message's monitor before delivering
                    synchronized (holder2) {}
                    try {
                        // Kind 13 delivers the message on the current thread; release(true) sits
                        // in finally, so the message is released even when handleMessage throws.
                        holder2.target.handleMessage(holder2.message, holder2.payload);
                    } finally {
                        holder2.release(true);
                    }
                    return;
                }
                catch (PlaybackException cause) {
                    // A PlaybackException is logged and rethrown unchecked, because run cannot
                    // declare checked exceptions.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", (Throwable)cause);
                    throw new RuntimeException((Throwable)cause);
                }
            }
            case 14:
            {
                // Kind 14 stops and drops the session's player if there is one, then completes the
                // future with null; any throwable completes it exceptionally instead.
                ResultFuture responder = (ResultFuture) this.payload;
                try {
                    PlaybackSession service = (PlaybackSession) ((PlaybackParamsStore) this.target).session;
                    if (service.player != null) {
                        // Pending posts of releaseTask are removed before the player is stopped
                        // and set to null.
                        service.handler.removeCallbacks(service.releaseTask);
                        service.player.stop();
                        service.player = null;
                        service.timer.cancel();
                        service.stopped = false;
                    }
                    responder.set(null);
                } catch (Throwable t) {
                    responder.setException(t);
                }
                return;
            }
            case 15: {
                final TimeoutSubscriber subscriber = (TimeoutSubscriber) this.target;
                try {
                    // Kind 15 passes the payload error downstream, and the scheduler worker is
                    // disposed in finally even if onError throws.
                    subscriber.downstream.onError((Throwable) this.payload);
                } finally {
                    subscriber.scheduler.dispose();
                }
                return;
            }
            case 16: {
                final Context context = ((ContextHolder) this.target).context;
                if (context != null) {
                    // Kind 16 raises this thread's priority first; on Android a more negative
                    // value means higher priority.
                    android.os.Process.setThreadPriority(-19);
                    Object id = null;
                    try {
                        // Called by reflection; any exception leaves id null, so the later calls
                        // on id throw inside their own try blocks and are ignored.
                        id = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class).invoke((Object) null, context);
                    } catch (Exception ex) {
                    }
                    TaggedDispatcher current = TaggedDispatcher.current();
                    if (current == null) {
                        // Without a current dispatcher a new one is built from the context.
                        current = new TaggedDispatcher(context, 18);
                    }
                    final AdIdInfo adIdInfo = (AdIdInfo) current.secondary;
                    if (adIdInfo != null) {
                        int limitAdTracking = 0;
                        try {
                            final Object invoke = id.getClass().getMethod("isLimitAdTrackingEnabled", (Class<?>[])new Class[0]).invoke(id, new Object[0]);
                            // limitAdTracking is written only when the call returns a Boolean, 1
                            // for true and 0 for false; otherwise its earlier value stays.
                            if (invoke instanceof Boolean) {
                                if ((boolean)(Boolean)invoke) {
                                    limitAdTracking = 1;
                                }
                                adIdInfo.limitAdTracking = limitAdTracking;
                            }
                        } catch (Exception ex) {}
                        // When tracking is limited the id is cleared instead of being read.
                        if (adIdInfo.limitAdTracking == 1) {
                            adIdInfo.advertisingId = null;
                        } else {
                            try {
                                adIdInfo.advertisingId = (String)id.getClass().getMethod("getId", (Class<?>[])new Class[0]).invoke(id, new Object[0]);
                            }
                            catch (Exception ex) {}
                        }
                    }
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            }
            case 17: {
                ((RequestListener) this.payload).onFailure((LoadRequest) this.target);
                return;
            }
            case 18: {
                // Kind 18 resumes the intercepted continuation with the target throwable as a
                // failed Result, so the coroutine resumes by throwing it on its dispatcher.
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation) this.payload).resumeWith(new kotlin.Result.Failure((Throwable) this.target));
                return;
            }
            case 19: {
                ((RequestHandler) this.target).handle((Request) this.payload);
                return;
            }
            case 20: {
                ((Registry) this.payload).register((Entry) this.target);
                return;
            }
            case 21: {
                final DropdownWatcher watcher = ((DropdownHolder) ((Wrapper) this.target).holder).watcher;
                ((EditText) payload).removeTextChangedListener(watcher);
                return;
            }
            case 22: {
                ((RequestListener) this.target).onFailure((LoadEvent) this.payload);
                return;
            }
            case 23: {
                // Kind 23 runs the target runnable and releases the payload afterwards, even if
                // run throws.
                final Releasable releasable = (Releasable) this.payload;
                try {
                    ((Runnable) this.target).run();
                } finally {
                    releasable.release();
                }
                return;
            }
            case 24: {
                ((Entry2) payload).removed = true;
                ((Registry2) this.target).entries.remove((Entry2)payload);
                return;
            }
            case 25: {
                ((Controller) ((Holder3) payload).controller).setLogger((TagLogger) this.target);
                return;
            }
            case 26: {
                ((Controller) ((Holder3) payload).controller).setSurface((Surface) this.target);
                return;
            }
            case 27: {
                ((Completer) this.payload).set(((Worker) this.target).delegate.getForegroundInfoAsync());
                return;
            }
            case 28: {
                // WwdTracker's new state (a FragmentConfig) goes to the monitor's listener; anything else is an SdkError.
                if (this.payload instanceof FragmentConfig) {
                    final FragmentConfig result = (FragmentConfig) this.payload;
                    ((MonitorEventSink) ((MonitorSdk) this.target).eventSink).onWwdStateChanged(result.state, result.distance);
                    return;
                }
                try {
                    final MonitorEventSink listener = (MonitorEventSink) ((MonitorSdk) this.target).eventSink;
                    final SdkError error = (SdkError) this.payload;
                    listener.getClass();
                    if (error != null) {
                        error.name();
                        listener.target.getClass();
                    }
                } catch (Exception ex) {
                    // Failures while notifying are logged rather than rethrown.
                    MonitorSdk.logger.error(MonitorSdk.logTag, "Notifying error failed", (Throwable) ex);
                }
                return;
            }
            default: {
                // Any kind below 0 or above 28 ends here, and exceptions are logged under the
                // entering-area message.
                try {
                    final int level = MonitorSdk.logger.level;
                    final EventSink eventSink = ((MonitorSdk) this.target).eventSink;
                    final TripId tripId = (TripId) this.payload;
                    tripId.tripId.toString();
                    eventSink.getClass();
                } catch (Exception ex) {
                    MonitorSdk.logger.error(MonitorSdk.logTag, "Notifying entering area failed", (Throwable) ex);
                }
                break;
            }
        }
    }

    public DispatchRunnable5(Object payload, int kind, Object target)
    {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
    /**
     * The boolean argument is not stored; it only gives this constructor its own signature.
     */
    public DispatchRunnable5(int k, Object t, Object p, boolean f) {
        this.kind = k;
        this.target = t;
        this.payload = p;
    }

    @Override
    public String toString() {
        // Only kind 0 gets a descriptive string naming its dispatcher; every other kind uses
        // Object's default toString.
        switch (kind) {
            case 0: {
                return MoreObjects.toStringHelper(DispatchRunnable5.class.getSimpleName()).addValue((ActionDispatcher2) target).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
