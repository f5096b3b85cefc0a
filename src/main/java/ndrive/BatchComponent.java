package ndrive;

import android.app.Application;

/**
 * The app's side of the Batch push SDK (an outside SDK that only stands in here): whether it is
 * configured (enabled), its push state as the SDK reports it (state), the channel its
 * notifications go to, and where its errors are reported.
 */
public final class BatchComponent {
    public final Application application;
    public final AppExecutor executor;
    public final AppExecutor errorReporter;
    public final AppContext2 featureConfig;
    public final NotificationFactory notificationChannels;
    public final Object notificationHandler;
    public final Object stateTracker;
    public final ConfigSource state = new ConfigSource((Object) null);
    public boolean enabled;
    /** The last push state and foreground sample the callbacks saw. */
    public Object pushState;
    public Object sampledState;

    public BatchComponent(Application application, AppExecutor executor, AppContext2 featureConfig, NotificationFactory notificationChannels, Object notificationHandler, Object stateTracker) {
        this.application = application;
        this.executor = executor;
        this.errorReporter = executor;
        this.featureConfig = featureConfig;
        this.notificationChannels = notificationChannels;
        this.notificationHandler = notificationHandler;
        this.stateTracker = stateTracker;
    }
}
