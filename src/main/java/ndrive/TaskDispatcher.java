/*
 * Runs one of thirty deferred actions, chosen by the kind given at construction, on a target cast
 * to the type that kind expects. Most kinds make one call on the target, such as removing a text
 * watcher, delivering a request or showing a toolbar's overflow menu. A few carry more logic: a
 * loop that drains a job runner, a panel menu rebuild, a forced wake lock release, a one-time flag
 * setup and a reflective method lookup. The fields never change, so the same instance can run
 * again, and the job loop reposts itself to its executor after a failure.
 */
package ndrive;

import android.util.Log;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class TaskDispatcher implements Runnable {
    /**
     * Any value outside 0 to 28 runs the web view timeout branch.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CompletionTask) this.target).onComplete();
                return;
            case 1:
                TextChangeWatcher watcher = (TextChangeWatcher) this.target;
                watcher.textView.removeTextChangedListener(watcher);
                return;
            case 2:
                // Refreshes only when the task's state is an IdleState and the task is enabled;
                // otherwise nothing happens.
                if (((BaseTask) this.target).state instanceof IdleState) {
                    BaseTask baseTask = (BaseTask) this.target;
                    if (baseTask.enabled) {
                        baseTask.refresh();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((UpdateTarget) this.target).update();
                return;
            case 4:
                CallbackEntry entry = (CallbackEntry) this.target;
                entry.owner.dispatch(entry);
                return;
            case 5:
                androidx.recyclerview.widget.StaggeredGridAccess.checkForGaps((StaggeredGridLayoutManager) this.target);
                return;
            case 6:
                // Takes jobs one at a time until awaitNextJob returns null. That call is made
                // while holding the runner's monitor, but each job runs outside it.
                while (true) {
                    JobRunner runner = (JobRunner) this.target;
                    QueuedJob task;
                    synchronized (runner) {
                        task = runner.awaitNextJob();
                    }
                    if (task == null) {
                        return;
                    }
                    JobQueue queue = task.queue;
                    // Whether FINE logging is on is read once per job, so the start and end lines
                    // pair up; startNanos stays -1 and goes unused when logging is off.
                    boolean loggable = JobRunner.logger.isLoggable(Level.FINE);
                    long startNanos = -1;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        ListUtils.logTask(task, queue, "starting");
                    }
                    try {
                        JobRunner.runJob(runner, task);
                    } catch (Throwable e) {
                        // The finally logs the failure with elapsed time even if the repost
                        // throws, and the original throwable is then rethrown. The cast requires
                        // the runner's executor to be a ThreadPoolExecutor.
                        try {
                            // hand the loop over to a fresh thread before failing
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            throw e;
                        } finally {
                            if (loggable) {
                                ListUtils.logTask(task, queue, "failed a run in " + ListUtils.formatDuration(System.nanoTime() - startNanos));
                            }
                        }
                    }
                    if (loggable) {
                        ListUtils.logTask(task, queue, "finished run in " + ListUtils.formatDuration(System.nanoTime() - startNanos));
                    }
                }
            case 7:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 8:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Menu menu = menuHost.getMenu();
                // Updates are suspended while the menu is cleared and refilled, and the finally
                // resumes them even if a callback throws.
                MenuCallback menuCallback = menu instanceof MenuCallback ? (MenuCallback) menu : null;
                if (menuCallback != null) {
                    menuCallback.suspendUpdates();
                }
                try {
                    menu.clear();
                    CallbackWrapper panelFeatureState = menuHost.windowCallback;
                    // If either creating or preparing panel menu 0 returns false, the menu is left
                    // empty.
                    if (!panelFeatureState.wrapped.onCreatePanelMenu(0, menu) || !panelFeatureState.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuCallback != null) {
                        menuCallback.resumeUpdates();
                    }
                }
            case 9:
                // Adds a new retry request for the builder to the mediation queue's pending list.
                // It is started at once only when no request is active; otherwise it stays
                // pending.
                ListItemBuilder builder = ((RetryTrigger) this.target).builder;
                RetryRequest retryTask = new RetryRequest(builder);
                MediationRequestQueue mediationListener = (MediationRequestQueue) builder.listener;
                retryTask.owner = mediationListener;
                mediationListener.pending.add(retryTask);
                if (((QueuedRequest) mediationListener.active) != null) {
                    return;
                }
                mediationListener.startNext();
                return;
            case 10:
                DispatchRequest request = (DispatchRequest) this.target;
                Dispatchers dispatcher = request.dispatcher;
                // Delivery is skipped when the request has no dispatcher.
                if (dispatcher != null) {
                    dispatcher.deliver(request);
                    return;
                }
                return;
            case 11:
                DispatchReply reply = (DispatchReply) this.target;
                Dispatchers replyDispatcher = reply.dispatcher;
                if (replyDispatcher != null) {
                    replyDispatcher.deliver(reply);
                    return;
                }
                return;
            case 12:
                try {
                    // Blocks until the future completes. A nonzero result code, a failed
                    // computation or an interrupted wait is only logged.
                    SessionResult result = (SessionResult) ((ResultFuture) this.target).get();
                    int resultCode = result.getResultCode();
                    if (resultCode != 0) {
                        Log.e("VideoView", "calling setSurface(null) was not successful. ResultCode: " + resultCode);
                        return;
                    }
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("VideoView", "calling setSurface(null) was not successful.", e);
                    return;
                }
            case 13:
                androidx.customview.widget.ViewDragHelperAccess.setDragState((androidx.customview.widget.ViewDragHelper) this.target, 0);
                return;
            case 14:
                ViewPager viewPager2 = (ViewPager) this.target;
                // Scroll state is reset to 0 before populate, so the pages are rebuilt with the
                // pager marked idle.
                androidx.viewpager.widget.ViewPagerAccess.setScrollState(viewPager2, 0);
                androidx.viewpager.widget.ViewPagerAccess.populate(viewPager2);
                return;
            case 15:
                Worker worker = (Worker) this.target;
                try {
                    // Runs doWork on this thread and stores its result on the worker. Any
                    // throwable is stored as the worker's failure instead of escaping.
                    androidx.work.ListenableWorker.Result result = worker.doWork();
                    androidx.work.WorkerAccess.set(worker, result);
                    return;
                } catch (Throwable e) {
                    androidx.work.WorkerAccess.setException(worker, e);
                    return;
                }
            case 16:
                OrientationSensorListener orientationSensorListener = (OrientationSensorListener) this.target;
                float[] acceleration = orientationSensorListener.accelerometerValues;
                String tag = OrientationSensorListener.TAG;
                // Both sensor arrays must be set, and a missing one logs which is absent. Only the
                // first three entries of each are used; a shorter array throws and is logged as a
                // processing failure.
                if (acceleration == null) {
                    OrientationSensorListener.log.warn(tag, "No acceleration values available");
                    return;
                } else if (orientationSensorListener.gyroscopeValues == null) {
                    OrientationSensorListener.log.warn(tag, "No rotation values available");
                    return;
                } else {
                    try {
                        Vector3 accelerationVector = new Vector3(acceleration[0], acceleration[1], acceleration[2]);
                        float[] rotation = orientationSensorListener.gyroscopeValues;
                        orientationSensorListener.callback.onMotion(accelerationVector, new Vector3(rotation[0], rotation[1], rotation[2]));
                        return;
                    } catch (Exception e) {
                        OrientationSensorListener.log.error(tag, "Processing motion data not possible");
                        return;
                    }
                }
            case 17:
                ((PendingCall) this.target).callback.invoke();
                return;
            case 18:
                NotificationCanceller canceller = (NotificationCanceller) this.target;
                com.google.android.gms.common.GooglePlayServicesUtil.cancelAvailabilityErrorNotifications(canceller.context);
                return;
            case 19:
                ((ClientConnection) this.target).resume();
                return;
            case 20:
                GmsClientBase client = ((ClientConnection) ((Dispatchers) this.target).connection).client;
                // The reason string is the client's class name followed by the signed-out message.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 21:
                ((SignInCallbackHandler) this.target).resultListener.onResult(new ConnectionResult(4));
                return;
            case 22:
                TimedWakeLock wakeLock = (TimedWakeLock) this.target;
                Object lockObject = wakeLock.lock;
                // Under the lock object, a wake lock still held when this runs is logged and its
                // holders are released. If it is still held after that, the count is forced to 1
                // so that one release() lets go of it.
                synchronized (lockObject) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseHolders();
                        if (wakeLock.isHeld()) {
                            wakeLock.heldCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 23:
                Thread.currentThread();
                AsyncTaskBase asyncTask = (AsyncTaskBase) this.target;
                asyncTask.runTask();
                return;
            case 24:
                // The running flag is read and set under the lock, so a run that arrives while
                // initialization is in progress returns at once. A failure is logged with code
                // 2023, and the flag is then cleared under the same lock.
                synchronized (((ClientInitializer) this.target).lock) {
                    if (((ClientInitializer) this.target).running) {
                        return;
                    }
                    ((ClientInitializer) this.target).running = true;
                }
                try {
                    ClientInitializer.initialize((ClientInitializer) this.target);
                } catch (Exception e) {
                    ((ClientInitializer) this.target).eventLogger.logException(2023, -1L, e);
                }
                synchronized (((ClientInitializer) this.target).lock) {
                    ((ClientInitializer) this.target).running = false;
                }
                return;
            case 25:
                ShieldClientHolder holder = (ShieldClientHolder) this.target;
                // The unlocked read skips locking once available is set. The recheck inside READY
                // stops two threads from both deciding. The value becomes true only when the flag
                // reads true and the client is created; an unavailable flag or failed creation
                // leaves it false. READY is opened whenever available is set.
                if (holder.available != null) {
                    return;
                }
                synchronized (ShieldClientHolder.READY) {
                    if (((ShieldClientHolder) this.target).available == null) {
                        boolean enabled = false;
                        boolean flagEnabled = false;
                        try {
                            flagEnabled = ((Boolean) AdFlags.SHIELD_ENABLED.value()).booleanValue();
                        } catch (IllegalStateException e) {
                            // flag unavailable: stays disabled
                        }
                        if (flagEnabled) {
                            try {
                                ShieldClientHolder.client = GassClient.create(((ShieldClientHolder) this.target).contextHolder.context, "ADSHIELD");
                                enabled = flagEnabled;
                            } catch (Throwable e) {
                                // client creation failed: stays disabled
                            }
                        } else {
                            enabled = flagEnabled;
                        }
                        ((ShieldClientHolder) this.target).available = enabled;
                        ShieldClientHolder.READY.open();
                        return;
                    }
                    return;
                }
            case 26:
                ((BackgroundLoader) this.target).load();
                return;
            case 27:
                LazyMethodLookup lookup = (LazyMethodLookup) this.target;
                try {
                    RequestContext context = lookup.scheduler;
                    // Decrypts the class and method names with the context's key, reads them as
                    // UTF-8 and resolves them reflectively. Any decryption, lookup or null failure
                    // leaves method unset. The finally counts down ready on every path, so waiters
                    // are released even after a failure.
                    Class<?> loadClass = context.classLoader.loadClass(new String(AdStringCipher.decrypt(lookup.className, context.key), "UTF-8"));
                    if (loadClass != null) {
                        RequestContext context2 = lookup.scheduler;
                        lookup.method = loadClass.getMethod(new String(AdStringCipher.decrypt(lookup.methodName, context2.key), "UTF-8"), lookup.parameterTypes);
                    }
                    return;
                } catch (DecryptionException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e) {
                    return;
                } catch (NullPointerException e) {
                    return;
                } finally {
                    lookup.ready.countDown();
                }
            case 28:
                ((StatusReporter) this.target).report(3);
                return;
            default:
                WebViewLoader loader = (WebViewLoader) this.target;
                LoadError error = new LoadError("Web view timed out.");
                // getAndSet(null) hands the callback out at most once. If another path already
                // took it, the timeout is dropped; otherwise the callback receives the timeout
                // failure.
                LoadCallback callback = (LoadCallback) loader.pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(error.toResult());
                    return;
                }
                return;
        }
    }
}
