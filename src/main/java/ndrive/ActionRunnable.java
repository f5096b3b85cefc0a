/*
 * Runs one deferred action chosen by an integer code against a target object, so a single Runnable
 * class can be posted for many unrelated jobs. run() casts the target to the type its branch
 * expects, so a code paired with the wrong target throws ClassCastException. Code 0 recreates an
 * activity. Below API 28 it tries a reflective relaunch through the activity thread, with
 * lifecycle callbacks registered around the call, and it falls back to a plain recreate() whenever
 * that route cannot be used.
 */
package ndrive;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import landeto.cits.sdk.core.manager.CompanyModuleManager;
import landeto.cits.sdk.core.service.task.CITSHealthCheckTask;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreen;
import com.mopub.mobileads.MoPubInline;
import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.ui.common.views.NEditText;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.navigation.NavigationFragment;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.LinkedList;
import android.view.inputmethod.InputMethodManager;

public final class ActionRunnable
implements Runnable {
    /**
     * Selects the branch of run(); any value not listed, including negatives and values above 22,
     * reaches the default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    public ActionRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Activity activity = (Activity)this.target;
                // A finishing activity is skipped, so an activity already on its way out is not
                // restarted.
                if (activity.isFinishing()) {
                    return;
                }
                int n = Build.VERSION.SDK_INT;
                // From API 28 on, the plain recreate() path is always used.
                if (n >= 28) {
                    Class clazz = ActivityRecreateHelper.activityThreadClass;
                    activity.recreate();
                    return;
                }
                Class clazz = ActivityRecreateHelper.activityThreadClass;
                // True only on API 26 and 27, where the relaunch goes through the reflected
                // relaunch method instead of recreate().
                boolean bl = n == 26 || n == 27;
                Method method = ActivityRecreateHelper.requestRelaunchMethod;
                fallback: {
                    // Gives up on the reflective route when, on 26/27, the relaunch method was not
                    // resolved, or on any version when neither perform-stop method was resolved.
                    if (bl && method == null || ActivityRecreateHelper.performStopMethod == null && ActivityRecreateHelper.performStopLegacyMethod == null) break fallback;
                    Object token;
                    Object mainThread;
                    Application application;
                    RecreateLifecycleCallbacks callbacks;
                    try {
                        // A null token or main thread, or any Throwable while reading them or
                        // registering the callbacks, abandons the reflective route.
                        token = ActivityRecreateHelper.tokenField.get(activity);
                        if (token == null) break fallback;
                        mainThread = ActivityRecreateHelper.mainThreadField.get(activity);
                        if (mainThread == null) {
                            break fallback;
                        }
                        application = activity.getApplication();
                        callbacks = new RecreateLifecycleCallbacks(activity);
                        // The callbacks object is registered on the application before the
                        // relaunch is triggered. The runnable posted in the finally block is built
                        // from the same application and callbacks, so it is queued even when the
                        // relaunch call throws.
                        application.registerActivityLifecycleCallbacks(callbacks);
                    }
                    catch (Throwable throwable) {
                        break fallback;
                    }
                    Handler handler = ActivityRecreateHelper.mainHandler;
                    try {
                        // Posted to the main handler before the relaunch, so it runs on a later
                        // main-loop turn and ahead of the runnable posted in the finally block.
                        handler.post((Runnable)new SwitchRunnable(callbacks, 1, token));
                        try {
                            if (n == 26 || n == 27) {
                                // On API 26 and 27 the relaunch is requested on the main thread
                                // object with the token and the fixed remaining arguments shown.
                                method.invoke(mainThread, new Object[]{token, null, null, 0, false, null, null, false, false});
                            } else {
                                activity.recreate();
                            }
                        }
                        finally {
                            handler.post((Runnable)new DispatchRunnable5(application, 2, callbacks));
                        }
                        // Success returns here; any Throwable from posting or relaunching drops
                        // through to the plain recreate() below.
                        return;
                    }
                    catch (Throwable throwable) {
                        // fall back to a plain recreate below
                    }
                }
                activity.recreate();
                return;
            }
            case 1: {
                // Codes 1 to 3 hand the target to a static method of its own class.
                BaseWebView.a((BaseWebView)this.target);
                return;
            }
            case 2: {
                CITSHealthCheckTask.b((CITSHealthCheckTask)this.target);
                return;
            }
            case 3: {
                CompanyModuleManager.a((CompanyModuleManager)this.target);
                return;
            }
            case 4: {
                GlRenderer renderer = (GlRenderer)this.target;
                // The renderer is restarted only while it is flagged as paused; otherwise nothing
                // happens.
                if (renderer.paused) {
                    renderer.startRendering();
                }
                return;
            }
            case 5: {
                ExtensionFilesFragment fragment = (ExtensionFilesFragment)this.target;
                byte[] byArray = ExtensionFilesDownloaderService.keyData;
                Service service = ExpansionServiceBase.runningService;
                // The running service may be null when no download service is active, so it is
                // stopped only when present. All notifications from the fragment's manager are
                // cancelled either way.
                if (service != null) {
                    service.stopSelf();
                }
                fragment.notificationManager.cancelAll();
                return;
            }
            case 6: {
                View reportStatusText = ((MapViewerFragment)this.target).reportStatusText;
                // Fades the status text to fully transparent after a 3000 ms delay; only its alpha
                // changes, so it keeps its place in the layout.
                reportStatusText.animate().setStartDelay(3000L).alpha(0.0f).start();
                return;
            }
            case 7: {
                MoPubFullscreen moPubFullscreen = (MoPubFullscreen)this.target;
                // Expiry is logged and reported as EXPIRED before the fullscreen adapter is
                // invalidated. Code 8 reports it the same way for inline ads but does not
                // invalidate.
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubFullscreen.ADAPTER_NAME, "time in seconds");
                moPubFullscreen.b.onAdLoadFailed(MoPubErrorCode.EXPIRED);
                moPubFullscreen.onInvalidate();
                return;
            }
            case 8: {
                MoPubInline moPubInline = (MoPubInline)this.target;
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubInline.ADAPTER_NAME, "time in seconds");
                moPubInline.c.onAdFailed(MoPubErrorCode.EXPIRED);
                return;
            }
            case 9: {
                NEditText editText = (NEditText)this.target;
                // Asks the input method to show the keyboard for this edit text as an implicit
                // request, not a user-initiated one.
                editText.getIm().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 10: {
                View reportStatusText = ((NavigationFragment)this.target).reportStatusText;
                // The same 3-second fade as code 6, applied to the navigation fragment's status
                // text.
                reportStatusText.animate().setStartDelay(3000L).alpha(0.0f).start();
                return;
            }
            case 11: {
                ((ScheduledTask)this.target).execute();
                return;
            }
            case 12: {
                ((ApiConfig)this.target).update();
                return;
            }
            case 13: {
                PreferencesQueue session = (PreferencesQueue)this.target;
                // The queue's own lock is held while it is read, so concurrent changes cannot
                // alter it mid-iteration. Each item is followed by the separator: items a and b
                // with separator "," store "a,b,". An empty queue stores an empty string.
                synchronized (session.queue) {
                    SharedPreferences.Editor editor = session.preferences.edit();
                    String key = session.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>)session.queue) {
                        builder.append(item);
                        builder.append(session.separator);
                    }
                    // commit() writes synchronously on the calling thread, so the stored string is
                    // persisted before run() returns.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 14: {
                IntentRequest request = (IntentRequest)this.target;
                // Stops waiting on an intent: the action is logged, then the result is completed
                // with null so anything blocked on it is released.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                request.result.complete(null);
                return;
            }
            case 15: {
                DeferredOperation operation = (DeferredOperation)this.target;
                // Wraps the operation in a Loader with code 12 and enqueues it, so the operation
                // runs later from its own task queue instead of on this thread.
                Loader loader = new Loader(operation, 12);
                ((TaskQueue)operation.taskQueue).enqueue(loader);
                return;
            }
            case 16: {
                com.batch.android.messaging.view.formats.b.f((com.batch.android.messaging.view.formats.b)this.target);
                return;
            }
            case 17: {
                com.batch.android.runtime.b.c((com.batch.android.runtime.b)this.target);
                return;
            }
            case 18: {
                ((com.batch.android.messaging.fragment.b)this.target).m();
                return;
            }
            case 19: {
                com.batch.android.messaging.gif.c.b((com.batch.android.messaging.gif.c)this.target);
                return;
            }
            case 20: {
                com.batch.android.messaging.view.formats.e.e((com.batch.android.messaging.view.formats.e)this.target);
                return;
            }
            case 21: {
                com.batch.android.module.k.y((Context)this.target);
                return;
            }
            case 22: {
                com.batch.android.module.k.B((LinkedList)this.target);
                return;
            }
            // Reached by every code not listed above.
            default: {
                com.batch.android.module.k.a((com.batch.android.module.k)this.target);
                return;
            }
        }
    }
}
