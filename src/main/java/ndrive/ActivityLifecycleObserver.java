/*
 * Turns the main activity's lifecycle callbacks into LifecycleEvent values pushed into a
 * TaskStateMachine, so anyone reading value sees the latest step. Only create, start, resume,
 * pause, stop and destroy emit an event. Attach, configuration change, save-state and fragment
 * resume emit nothing.
 */
package ndrive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/** The main activity's lifecycle as a LifecycleEvent state (value); it starts empty. */
public final class ActivityLifecycleObserver implements ActivityLifecycleListener {
    public final TaskStateMachine value = new TaskStateMachine();

    @Override
    public final void onActivityAttached(Activity activity) {
    }

    @Override
    public final void onActivityConfigurationChanged(Activity activity, Configuration configuration) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        value.onNext(LifecycleEvent.CREATE);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        value.onNext(LifecycleEvent.DESTROY);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        value.onNext(LifecycleEvent.PAUSE);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        value.onNext(LifecycleEvent.RESUME);
    }

    /**
     * Saving instance state is not a step tracked here, so value keeps its last event.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        value.onNext(LifecycleEvent.START);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        value.onNext(LifecycleEvent.STOP);
    }

    @Override
    public final void onResumeFragments(Activity activity) {
    }
}
