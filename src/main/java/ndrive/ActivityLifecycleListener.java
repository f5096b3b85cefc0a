/*
 * Callbacks for each lifecycle step of an activity, each handed that activity; besides the
 * platform's usual steps it adds attach, configuration change and fragment resume.
 */
package ndrive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

/** Told each lifecycle step of the main activity (see LifecycleDispatcher). */
public interface ActivityLifecycleListener {
    void onActivityAttached(Activity activity);

    void onActivityConfigurationChanged(Activity activity, Configuration configuration);

    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    /**
     * Called when the activity resumes its fragments, apart from onActivityResumed.
     */
    void onResumeFragments(Activity activity);
}
