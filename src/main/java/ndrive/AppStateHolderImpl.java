package ndrive;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.Collections;

/**
 * appVisible is true while at least one of the app's activities is started. poiStore holds the
 * POIs the app stored last (a list); its subject gives the current list first.
 */
public final class AppStateHolderImpl implements AppStateHolder, Application.ActivityLifecycleCallbacks {
    public volatile boolean appVisible;
    public final ConfigSource poiStore = new ConfigSource(Collections.emptyList());
    private int startedActivities;

    public AppStateHolderImpl(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        this.startedActivities++;
        this.appVisible = true;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        this.startedActivities = Math.max(0, this.startedActivities - 1);
        this.appVisible = this.startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
