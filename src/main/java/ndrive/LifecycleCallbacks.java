package ndrive;

import android.app.Activity;
import android.os.Bundle;

/**
 * Kind 0: whether the app is in front (some activity started), as a Boolean in state. Kind 2:
 * runs the web view callback each time an activity of the app stops, so web content state
 * (cookies) is written out before the app may be killed.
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
}
