/*
 * Packs many unrelated small callbacks into one Runnable. The kind field selects the branch in
 * run(), and target and payload hold the two objects that branch casts and uses. The constructors
 * store their arguments in different orders, so a caller must pass the objects in the order its
 * kind expects, or the casts in run() throw ClassCastException. payload is not final because some
 * branches reuse it as a cursor: the dispatcher loop and the sequential worker keep the task they
 * are currently running there. toString reports that task for kind 22 and names the callback for
 * kind 0.
 */
package ndrive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.media2.exoplayer.external.Format;
import androidx.work.ListenableWorker;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class SwitchRunnable implements Runnable {
    /**
     * Receiver object for the selected branch, set once by a constructor.
     */
    public final Object target;
    public final int kind;
    /**
     * Input for the branch; kinds 18 and 22 overwrite it with the task being run.
     */
    public Object payload;

    /**
     * Argument order is payload, kind, target.
     */
    public SwitchRunnable(Object object, int kind, Object object2) {
        this.payload = object;
        this.kind = kind;
        this.target = object2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28: {
                try {
                    // The log level is read before the payload is cast, so a wrong payload type is
                    // still caught and logged below.
                    int level = AreaMonitor.LOG.level;
                    Envelope envelope = (Envelope) this.payload;
                    if (level <= 4) {
                        Objects.toString(envelope);
                    }
                    AreaListenerHub hub = ((AreaMonitor) this.target).listenerHub;
                    Warning warning = null;
                    // A null envelope passes a null warning to WarningEvent.of.
                    if (envelope != null) {
                        warning = (Warning) envelope.content;
                    }
                    WarningEvent event = WarningEvent.of(warning);
                    hub.warningHandler.post(event);
                }
                catch (Exception exception) {
                    // Any failure while building or posting the event is only logged, so run()
                    // returns normally.
                    AreaMonitor.LOG.error(AreaMonitor.TAG, "Notifying warning failed", exception);
                }
                break;
            }
            case 27: {
                ForegroundRunnable runnable = (ForegroundRunnable) this.target;
                ForegroundDetails details;
                Diagnostics diagnostics;
                try {
                    details = (ForegroundDetails) ((SettableWorkFuture) this.payload).get();
                    // A worker marked important must supply foreground details; the exception
                    // thrown here is caught below and fails the runnable's future.
                    if (details == null) {
                        throw new IllegalStateException("Worker was marked important (" + runnable.workSpec.workerClassName
                                + ") but did not provide ForegroundInfo");
                    }
                    diagnostics = Diagnostics.get();
                }
                catch (Throwable throwable) {
                    runnable.future.setException(throwable);
                    // The break leaves the switch, so no foreground update is attempted after a
                    // failure.
                    break;
                }
                ListenableWorker worker = runnable.worker;
                try {
                    diagnostics.debug();
                    // The worker is switched to foreground mode before the update task is queued.
                    worker.setRunInForeground(true);
                    SettableWorkFuture future = runnable.future;
                    ForegroundUpdater foregroundUpdater = runnable.foregroundUpdater;
                    Context context = runnable.context;
                    UUID id = worker.getId();
                    ForegroundUpdaterImpl updater = (ForegroundUpdaterImpl) foregroundUpdater;
                    SettableWorkFuture updateFuture = new SettableWorkFuture();
                    // The update runs on the updater's serial executor; the runnable's future is
                    // handed updateFuture, which the task receives.
                    ForegroundUpdateTask task = new ForegroundUpdateTask(updater, updateFuture, id, details, context, 0);
                    ((SerialTaskExecutor) updater.taskExecutor).execute(task);
                    future.setFuture(updateFuture);
                }
                catch (Throwable throwable) {
                    // Failures after the worker was switched to foreground also fail the same
                    // future.
                    runnable.future.setException(throwable);
                }
                break;
            }
            case 26: {
                flushPending();
                break;
            }
            case 25: {
                RendererEvents events = (RendererEvents) this.payload;
                ((RendererListener) events.listener).onInputFormatChanged((Format) this.target);
                break;
            }
            case 24: {
                try {
                    // The callable runs on this thread; its task gets a completion listener that
                    // runs on the main-thread executor.
                    PendingTask task = (PendingTask) ((Callable) this.payload).call();
                    // The forwarder is built around this runnable with kind 15.
                    CompletionForwarder forwarder = new CompletionForwarder(this, 15);
                    PendingTaskImpl taskImpl = (PendingTaskImpl) task;
                    taskImpl.addOnCompleteListener(TaskExecutorsHolder.MAIN_THREAD, forwarder);
                }
                catch (Exception exception) {
                    ((TaskCompletion) this.target).setException(exception);
                }
                break;
            }
            case 23: {
                androidx.fragment.app.e controller = (androidx.fragment.app.e) this.target;
                ArrayList pending = controller.b;
                androidx.fragment.app.u operation = (androidx.fragment.app.u) this.payload;
                // The payload object is removed from both collections held by target.
                pending.remove(operation);
                controller.c.remove(operation);
                break;
            }
            case 22: {
                emptyRunnableAndReset();
                break;
            }
            case 21: {
                ((ValueSink) this.payload).accept(this.target);
                break;
            }
            case 20: {
                ListenerWrapper wrapper = (ListenerWrapper) this.target;
                ResultData result = (ResultData) this.payload;
                wrapper.delegate.onResult(result);
                break;
            }
            case 19: {
                UpdateHandler handler = (UpdateHandler) this.payload;
                UpdateEvent event = (UpdateEvent) this.target;
                handler.handleUpdate(event);
                break;
            }
            case 18: {
                LimitedDispatcher limited;
                kotlinx.coroutines.CoroutineDispatcher dispatcher;
                int runCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    }
                    catch (Throwable throwable) {
                        CommonUtils.handleCoroutineException(throwable, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                    }
                    limited = (LimitedDispatcher) this.target;
                    // The next task is taken after every run; with none left, the worker returns
                    // and this runnable stops.
                    Runnable next = limited.takeNextTask();
                    if (next == null) {
                        return;
                    }
                    // The next task is stored before the count check, so when the loop breaks,
                    // that task is still in payload and runs after re-dispatch.
                    this.payload = next;
                    // After 16 tasks in a row, hand this worker back to the dispatcher when it asks for it
                    if (++runCount < 16) {
                        continue;
                    }
                    dispatcher = limited.dispatcher;
                    // If the dispatcher does not need a dispatch, the same thread keeps draining
                    // the queue.
                    if (dispatcher.isDispatchNeeded(limited)) {
                        break;
                    }
                }
                // This runnable is dispatched again and resumes with the task already held in
                // payload.
                dispatcher.dispatch(limited, this);
                break;
            }
            case 17: {
                // With no context, the lookup is skipped, but the latch below is still counted
                // down.
                Context context = ((ContextHolder) this.target).context;
                if (context != null) {
                    try {
                        // The advertising-id client is reached only by reflection; if the class or
                        // any method is missing, the exception is swallowed below.
                        Class<?> clazz = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient");
                        Object info = clazz.getDeclaredMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
                        String id = info.getClass().getDeclaredMethod("getId", new Class[0]).invoke(info, new Object[0]).toString();
                        // A null Boolean here would throw on unboxing, which the catch below also
                        // absorbs.
                        Boolean limited = (Boolean) info.getClass().getDeclaredMethod("isLimitAdTrackingEnabled", new Class[0]).invoke(info, new Object[0]);
                        DeviceInfoStore store = DeviceInfoStore.getInstance();
                        // If no shared store exists, a new DeviceInfoStore is built from the
                        // context and its info is written instead.
                        AdvertisingInfo advertisingInfo = (store == null ? new DeviceInfoStore(context, 18) : store).info;
                        advertisingInfo.advertisingId = id;
                        advertisingInfo.limitAdTracking = limited.booleanValue() ? 1 : 0;
                        // An empty id, an id equal to the constant compared here, or limited
                        // tracking leaves advertisingId null while limitAdTracking still records
                        // the flag.
                        if (TextUtils.isEmpty(id) || id.equals("00000000-0000-0000-0000-000000000000") || limited) {
                            advertisingInfo.advertisingId = null;
                        }
                    }
                    catch (Exception exception) {
                        exception.toString();
                    }
                }
                ((CountDownLatch) this.payload).countDown();
                break;
            }
            case 16: {
                WorkerThreadFactory factory = (WorkerThreadFactory) this.target;
                if (factory.preventNetworkOperations) {
                    // With this policy, any network call on this thread kills the process instead
                    // of only logging.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                }
                catch (Throwable throwable) {
                    // Any throwable from the task goes to the factory's strategy instead of
                    // escaping the thread.
                    factory.uncaughtStrategy.handle(throwable);
                }
                break;
            }
            case 15: {
                Relay relay = (Relay) this.target;
                relay.consumer.accept(this.payload);
                break;
            }
            case 14: {
                ResultFuture result = (ResultFuture) this.payload;
                try {
                    Callable callable = (Callable) this.target;
                    // The callable's value or its exception completes the result future.
                    result.set(callable.call());
                }
                catch (Throwable throwable) {
                    result.setException(throwable);
                }
                break;
            }
            case 13: {
                UpdateProcessor processor = (UpdateProcessor) this.payload;
                processor.process((UpdateItem) this.target);
                break;
            }
            case 12: {
                // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
                // during notification do not change this loop.
                for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.payload) {
                    PlaybackListener listener = (PlaybackListener) entry.listener;
                    ((ListenerSet) this.target).notifyListener(listener);
                }
                break;
            }
            case 11: {
                PendingUpdate update = (PendingUpdate) this.payload;
                // A cancelled update is dropped before touching the stack.
                if (update.cancelled) break;
                NavigationStack stack = (NavigationStack) update.controller;
                ArrayList entries = stack.history.entries;
                // The last history entry becomes current, or null when the history is empty.
                stack.setCurrent(entries.isEmpty() ? null : (StackEntry) entries.get(entries.size() - 1));
                Iterator iterator = stack.listeners.iterator();
                if (iterator.hasNext()) {
                    CastHelper.fail(iterator.next());
                    throw null;
                }
                break;
            }
            case 10: {
                notifyAndFinish();
                break;
            }
            case 9: {
                FilterTextWatcher watcher = ((DropdownDelegate) ((TextFieldBinding) this.target).delegate).textWatcher;
                ((AutoCompleteTextView) this.payload).removeTextChangedListener(watcher);
                break;
            }
            case 8: {
                // The service is marked running and its notification gets state 2 before the check
                // starts.
                DownloaderService.setRunning(true);
                ((DownloaderService) this.target).notification.onDownloadStateChanged(2);
                String deviceId = Settings.Secure.getString(((Context) this.payload).getContentResolver(), "android_id");
                Context context = (Context) this.payload;
                byte[] salt = ExtensionFilesDownloaderService.keyData;
                String packageName = ((Context) this.payload).getPackageName();
                LicenseObfuscator obfuscator = new LicenseObfuscator(packageName, deviceId, salt);
                ExpansionPolicy policy = new ExpansionPolicy(context, obfuscator);
                // Reset the stored licensing state before a fresh check
                String lastResponse = Integer.toString(291);
                ObfuscatedPreferences preferences = policy.preferences;
                preferences.putString("lastResponse", lastResponse);
                policy.setRetryUntil("0");
                policy.setMaxRetries("0");
                String retryCount = Long.toString(policy.retryCount = Long.parseLong("0"));
                policy.preferences.putString("retryCount", retryCount);
                policy.setValidityTimestamp("0");
                // Commit runs once, after all the reset values have been written.
                preferences.commit();
                Context validatorContext = (Context) this.payload;
                // The public key comes from the app resources and is handed to the validator.
                String publicKey = Application.instance.getResources().getString(R.string.moca_android_developer_public_key);
                LicenseValidator validator = new LicenseValidator(validatorContext, policy, publicKey);
                // The callback holds this runnable as owner, so the catch block below can reach
                // the service through callback.owner.
                CheckCallback callback = new CheckCallback(4, this, policy, false);
                synchronized (validator) {
                    // If the policy already allows access, the callback is told at once, and the
                    // break leaves both the synchronized block and the switch.
                    if (((ExpansionPolicy) validator.policy).allowAccess()) {
                        callback.allow();
                        break;
                    }
                    LicensePolicy validatorPolicy = validator.policy;
                    DeviceLimiter limiter = new DeviceLimiter(21);
                    // Each pending check gets a fresh random nonce from the validator's shared
                    // generator.
                    int nonce = LicenseValidator.RANDOM.nextInt();
                    String validatorPackage = validator.packageName;
                    String versionCode = validator.versionCode;
                    PendingLicenseCheck check = new PendingLicenseCheck((ExpansionPolicy) validatorPolicy, limiter, callback, nonce, validatorPackage, versionCode);
                    // With no bound service, the check is queued only if binding succeeds;
                    // otherwise the validator's error path handles it.
                    if (validator.service == null) {
                        try {
                            Context serviceContext = validator.context;
                            // The intent action is decoded from a Base64 constant at run time.
                            String action = new String(Base64Codec.decode("Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U="));
                            if (serviceContext.bindService(new Intent(action).setPackage("com.android.vending"), validator, 1)) {
                                validator.pendingChecks.offer(check);
                            } else {
                                Log.e("LicenseChecker", "Could not bind to service.");
                                validator.handleServiceConnectionError(check);
                            }
                        }
                        catch (SecurityException securityException) {
                            try {
                                ((DownloaderService) ((SwitchRunnable) callback.owner).target).notification.onDownloadStateChanged(16);
                            }
                            finally {
                                DownloaderService.setRunning(false);
                            }
                        }
                        catch (DecodeException decodeException) {
                            // A decode failure is only printed, so no check is queued and the
                            // running flag stays set.
                            decodeException.printStackTrace();
                        }
                    } else {
                        // With a service already bound, the check is queued and the queue is
                        // processed right away.
                        validator.pendingChecks.offer(check);
                        validator.runChecks();
                    }
                }
                break;
            }
            case 7: {
                EventHub.deliver((EventHub) this.target, (HubEvent) this.payload);
                break;
            }
            case 6: {
                for (ValueObserver observer : (List<ValueObserver>) this.payload) {
                    // Each observer stores the current value as lastValue before dispatch; the
                    // value is read again for every observer.
                    Object value = observer.lastValue = ((ObservedValue) this.target).value;
                    observer.dispatch(observer.tag, value);
                }
                break;
            }
            case 5: {
                TypefaceReceiver receiver = (TypefaceReceiver) ((TypefaceTarget) this.payload).receiver;
                // A missing receiver means there is nothing to apply the typeface to.
                if (receiver == null) break;
                receiver.applyTypeface((Typeface) this.target);
                break;
            }
            case 4: {
                ((View) this.payload).setLayoutParams((ViewGroup.LayoutParams) this.target);
                break;
            }
            case 3: {
                ((FormatListener) ((Envelope) this.payload).receiver).onFormatChanged((Format) this.target);
                break;
            }
            case 2: {
                try {
                    // The variant that takes a reason string is preferred; the older method
                    // without it is used only when that lookup is null.
                    Method method = StopActivityMethods.performStopWithReason;
                    Object token = this.target;
                    Object activityThread = this.payload;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        break;
                    }
                    // Both calls pass the token and false; payload is the object the method is
                    // invoked on.
                    StopActivityMethods.performStop.invoke(activityThread, token, Boolean.FALSE);
                    break;
                }
                catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException saying "Unable to stop" is passed on
                    String message = runtimeException.getMessage();
                    if (runtimeException.getClass() == RuntimeException.class && message != null
                            && message.startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                }
                catch (Throwable throwable) {
                    // Other failures, including exceptions wrapped by reflective invocation, are
                    // only logged.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                break;
            }
            case 1: {
                ((RecreateLifecycleCallbacks) this.payload).recreatingToken = this.target;
                break;
            }
            case 0: {
                Future future = (Future) this.payload;
                // Futures that expose their failure directly are checked first, which avoids going
                // through getDone for a failure.
                boolean fastPath = future instanceof InternalFutureFailureAccess;
                ResultCallback7 callback = (ResultCallback7) this.target;
                if (fastPath) {
                    Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    if (failure != null) {
                        callback.onError(failure);
                        break;
                    }
                }
                Object value;
                try {
                    // Guava's getDone throws IllegalStateException for a future that is not done,
                    // and that reaches onError through the RuntimeException branch.
                    value = Futures.getDone(future);
                }
                catch (ExecutionException executionException) {
                    // The ExecutionException is unwrapped, so the callback sees the original
                    // cause.
                    callback.onError(executionException.getCause());
                    break;
                }
                catch (RuntimeException runtimeException) {
                    callback.onError(runtimeException);
                    break;
                }
                catch (Error error) {
                    callback.onError(error);
                    break;
                }
                callback.onResult(value);
                break;
            }
            // Any kind not listed above ends here; whatever it throws, including a failed cast, is
            // logged rather than rethrown.
            default: {
                try {
                    int level = AreaMonitor.LOG.level;
                    AreaListenerHub hub = ((AreaMonitor) this.target).listenerHub;
                    ((AreaExit) this.payload).area.toString();
                    hub.getClass();
                }
                catch (Exception exception) {
                    AreaMonitor.LOG.error(AreaMonitor.TAG, "Notifying leaving area failed", exception);
                }
                break;
            }
        }
    }

    private final void flushPending() {
        // Kind 26: payload holds the renderer events and target holds the diagnostics passed to
        // onDisabled.
        RendererEvents events = (RendererEvents) this.payload;
        Diagnostics diagnostics = (Diagnostics) this.target;
        // getClass throws NullPointerException for a null payload before the lock is taken.
        events.getClass();
        // Taking the lock once makes earlier writes to the counters visible here
        synchronized (diagnostics) {
        }
        ((RendererListener) events.listener).onDisabled(diagnostics);
    }

    /**
     * Argument order is kind, target, payload; the boolean is not stored.
     */
    public SwitchRunnable(int n, Object object, Object object2, boolean bl) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    /**
     * Kind 10: reports the job's failure to the waiting request if it is still registered, then
     * releases one pending callback.
     */
    private final void notifyAndFinish() {
        SingleImageRequest request = (SingleImageRequest) (LoadCallback) this.payload;
        // A recycled request fails here before any lock is taken.
        request.stateVerifier.throwIfRecycled();
        // The request lock is taken first, then the job's monitor, and both are held until the
        // pending count is decremented.
        synchronized (request.requestLock) {
            synchronized ((LoadJob) this.target) {
                CallbackList callbacks = ((LoadJob) this.target).callbacks;
                LoadCallback callback = (LoadCallback) this.payload;
                // Membership is tested with a freshly built entry, so the result depends on how
                // CallbackEntry defines equality.
                CallbackEntry entry = new CallbackEntry(callback, com.bumptech.glide.util.Executors.directExecutor());
                if (callbacks.entries.contains(entry)) {
                    LoadJob job = (LoadJob) this.target;
                    LoadCallback failedCallback = (LoadCallback) this.payload;
                    try {
                        LoadException failure = job.failure;
                        ((SingleImageRequest) failedCallback).onLoadFailed(failure, 5);
                    }
                    catch (Throwable throwable) {
                        // Any throwable from the failure callback is wrapped, so the decrement
                        // below is skipped on that path.
                        throw new CallbackException(throwable);
                    }
                }
                ((LoadJob) this.target).decrementPendingCallbacks();
            }
        }
    }

    /**
     * Kind 22: drains the executor queue, and if an Error escapes, resets the worker state before
     * rethrowing it.
     */
    private final void emptyRunnableAndReset() {
        try {
            drainQueue();
            return;
        }
        catch (Error error) {
            synchronized (((SequentialExecutor) this.target).queue) {
                ((SequentialExecutor) this.target).workerState = 1;
            }
            throw error;
        }
    }

    // Runs queued tasks until the queue is empty; state 4 means a worker is running, 1 means idle
    public void drainQueue() {
        int started = 0;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    // The running state is claimed only on the first pass of a call; later passes
                    // only poll.
                    if (started == 0) {
                        SequentialExecutor executor = (SequentialExecutor) this.target;
                        // Another worker already holds the queue, so this call returns without
                        // running tasks.
                        if (executor.workerState == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        started = 1;
                    }
                    // The poll and the switch to idle happen under the same lock, so a producer
                    // that locks the queue never sees an empty queue still marked running.
                    if ((this.payload = ((SequentialExecutor) this.target).queue.poll()) == null) {
                        ((SequentialExecutor) this.target).workerState = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // reach the next; it is restored in the finally block.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                }
                catch (RuntimeException runtimeException) {
                    // A RuntimeException is logged and the loop continues; an Error leaves the
                    // loop and reaches emptyRunnableAndReset.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, runtimeException);
                }
                finally {
                    // Clearing payload lets toString report the worker state instead of a finished
                    // task.
                    this.payload = null;
                }
            }
        }
        finally {
            if (interrupted) {
                // The interrupt noticed while draining is restored for the code that called this.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * payload starts null and is filled with each task as drainQueue runs it.
     */
    public SwitchRunnable(SequentialExecutor object) {
        this.kind = 22;
        this.target = object;
    }

    /**
     * Builds the kind 8 license check; as a side effect, the pending intent is stored on the
     * service.
     */
    public SwitchRunnable(DownloaderService service, Context context, PendingIntent pendingIntent) {
        this.kind = 8;
        this.target = service;
        this.payload = context;
        service.pendingIntent = pendingIntent;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Kind 0 is described by the callback it will notify.
                return MoreObjects.toStringHelper(SwitchRunnable.class.getSimpleName()).addValue((ResultCallback7) this.target).toString();
            }
            case 22: {
                Runnable runnable = (Runnable) this.payload;
                String string;
                // While a task runs, it is shown in place of the state.
                if (runnable != null) {
                    string = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    String state;
                    switch (((SequentialExecutor) this.target).workerState) {
                        case 4: {
                            state = "RUNNING";
                            break;
                        }
                        case 3: {
                            state = "QUEUED";
                            break;
                        }
                        case 2: {
                            state = "QUEUING";
                            break;
                        }
                        case 1: {
                            state = "IDLE";
                            break;
                        }
                        default: {
                            // Any state value outside 1 to 4 is printed as the text null.
                            state = "null";
                            break;
                        }
                    }
                    string = "SequentialExecutorWorker{state=" + state + "}";
                }
                return string;
            }
            default: {
                return super.toString();
            }
        }
    }
}
