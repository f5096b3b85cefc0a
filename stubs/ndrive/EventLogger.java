// Stand-in for Google Analytics for Firebase's (measurement) logger: verbose messages go to the
// device log under "FA".
package ndrive;

public final class EventLogger {
    public final Log verbose = new Log();

    public EventLogger() {
    }

    public EventLogger(android.content.Context context, ActivityLogger owner) {
    }

    public static final class Log {
        public void log(Object value, String message) {
            android.util.Log.v("FA", message + ": " + value);
        }
    }
}
