// Stand-in for an outside area-monitoring SDK's monitor (its log and listener hub); lets the code run.
package ndrive;

public class AreaMonitor {
    public static final String TAG = "AreaMonitor";
    public static final Log LOG = new Log();

    public AreaListenerHub listenerHub = new AreaListenerHub();

    public static class Log {
        public int level = 4;

        public void error(String tag, String message, Throwable error) {
            android.util.Log.e(tag, message, error);
        }
    }
}
