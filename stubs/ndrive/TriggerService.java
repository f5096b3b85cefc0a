// Stand-in for Google Play services measurement's service (trigger URI registration): its settings,
// the stored trigger mappings, its state and its log.
package ndrive;

import android.util.Log;
import android.util.SparseArray;

public class TriggerService {
    public Object settings = new TriggerSettings();
    public boolean registering;
    public int state;
    public final TriggerStore triggerStore = new TriggerStore();
    public final TriggerLog logger = new TriggerLog();

    public void ensureInitialized() {
    }

    public TriggerStore getTriggerStore() {
        return triggerStore;
    }

    public TriggerLog getLogger() {
        return logger;
    }

    public void processPending() {
    }

    /** The trigger URI index to registration time mappings. */
    public static class TriggerStore {
        public SparseArray mappings = new SparseArray();

        public SparseArray loadMappings() {
            return mappings;
        }

        public void saveMappings(SparseArray mappings) {
            this.mappings = mappings;
        }
    }

    public static class TriggerLog {
        public final LogLevel infoLogger = new LogLevel(Log.INFO);
        public final LogLevel warn = new LogLevel(Log.WARN);
    }

    public static class LogLevel {
        public final int priority;

        public LogLevel(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "TriggerService", message + ": " + value);
        }
    }
}
