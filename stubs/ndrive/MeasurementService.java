// Stand-in for Google Analytics for Firebase (measurement) service: its flags and app identity.
package ndrive;

public final class MeasurementService {
    public final Config config = new Config();
    public final Logger logger = new Logger();
    public final TaskQueue taskQueue = new TaskQueue();
    public final Identity identity;

    public MeasurementService(String appId) {
        this.identity = new Identity(appId);
    }

    public final MeasurementDispatcher eventDispatcher = new MeasurementDispatcher();

    public final Identity identity() {
        return identity;
    }

    public final Identity getIdentity() {
        return identity;
    }

    public final MeasurementDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /** The service's parts exist from its construction on. */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Logs to the device log under "FA". */
    public static final class Logger {
        public final Log errorLog = new Log(android.util.Log.ERROR);
        public final Log infoLog = new Log(android.util.Log.INFO);
    }

    public static final class Log {
        public final int priority;

        public Log(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            android.util.Log.println(priority, "FA", message);
        }
    }

    /** Runs an enqueued task at once. */
    public static final class TaskQueue {
        public final void enqueue(Runnable task) {
            task.run();
        }
    }

    /** No flag service here: every flag is off. */
    public static final class Config {
        public final boolean isEnabled(String appId, Object flag) {
            return false;
        }

        /** No flag has a value set for an app. */
        public final Object getValue(String appId, Object flag) {
            return null;
        }
    }

    public static final class Identity {
        public final String appId;

        public Identity(String appId) {
            this.appId = appId;
        }

        public final String appId() {
            return appId;
        }

        public final String getAppId() {
            return appId;
        }
    }
}
