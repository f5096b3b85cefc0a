package ndrive;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Kind 0: whether the app is in front (some activity started), as a Boolean in state. Kind 2:
 * runs the web view callback each time an activity of the app stops, so web content state
 * (cookies) is written out before the app may be killed. Kind 1 (registerIn): hands an
 * activity's lifecycle events to LifecycleReportFragment, after the activity's own callbacks as
 * it comes up and before them as it goes down.
 */
public final class LifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Object owner;
    public final Runnable callback;
    public final StateSubject state = StateSubject.create(Boolean.FALSE, true);
    public int started;
    /** The measurement SDK's callbacks: the dispatcher their activity calls (ActivityLifecycleTask) go to. */
    public Object dispatcher;

    public LifecycleCallbacks() {
        this(null, 0, null);
    }

    public LifecycleCallbacks(Object owner, int kind, Runnable callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (kind == 0 && started++ == 0) {
            state.onNext(Boolean.TRUE);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (kind == 0) {
            if (started > 0 && --started == 0) {
                state.onNext(Boolean.FALSE);
            }
        } else if (kind == 2) {
            callback.run();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public static void registerIn(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new LifecycleCallbacks(null, 1, null));
    }

    private void report(Activity activity, Lifecycle.Event event) {
        if (kind == 1) {
            LifecycleReportFragment.notifyLifecycle(activity, event);
        }
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        report(activity, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        report(activity, Lifecycle.Event.ON_START);
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        report(activity, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        report(activity, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        report(activity, Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        report(activity, Lifecycle.Event.ON_DESTROY);
    }
}
