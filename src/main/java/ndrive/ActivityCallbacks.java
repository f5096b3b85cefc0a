package ndrive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sysator.app.Application;

/**
 * Activity lifecycle hooks of the application, one role per kind: 0 logs each activity's
 * lifecycle, 2 keeps the application's activity stack (the last one is the current activity),
 * 4 runs the background wrong-way service (BackgroundServiceController) while no activity is
 * started and the wrong-way warnings' background mode is on, 8 publishes the activity in front to a ConnectivityProvider (null when none is). Kinds 5
 * (Batch), 6 (Facebook) and 7 (Branch) forward to outside SDKs that only stand in here and keep
 * no per-activity state.
 */
public final class ActivityCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Object owner;
    /** Kind 4: the activities started and not yet stopped. */
    public int startedCount;

    public ActivityCallbacks() {
        this.kind = 0;
        this.owner = null;
    }

    public ActivityCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void log(Activity activity, String event) {
        if (kind == 0) {
            LoggerFactory.log("Lifecycle", "%s %s", activity.getClass().getSimpleName(), event);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "onCreate");
        if (kind == 2) {
            ((Application) owner).activityStack.add(activity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        log(activity, "onStart");
        if (kind == 4 && startedCount++ == 0) {
            ((BackgroundServiceController) owner).stopBackgroundService();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        log(activity, "onResume");
        if (kind == 8) {
            ((ConnectivityProvider) owner).store.onNext(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        log(activity, "onPause");
        if (kind == 8) {
            ((ConnectivityProvider) owner).store.onNext(null);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        log(activity, "onStop");
        // The controller may be made after an activity started: its stop then counts from zero.
        if (kind == 4 && (startedCount = Math.max(0, startedCount - 1)) == 0) {
            BackgroundServiceController controller = (BackgroundServiceController) owner;
            // With the wrong-way warnings and their background mode (safe mode) on, they go on in the
            // service while the app is away, and come as notifications.
            if (controller.a() && AppSettings.display.wrongWayWarning.isEnabled() && AppSettings.display.wrongWaySafeMode.isEnabled()) {
                controller.lifecycleTracker.onNext(Boolean.TRUE);
                controller.context.startService(new Intent(controller.context, controller.serviceClass));
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        log(activity, "onDestroy");
        if (kind == 2) {
            ((Application) owner).activityStack.remove(activity);
        }
    }
}
