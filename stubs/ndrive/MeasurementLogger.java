// Stand-in for Google Analytics for Firebase (measurement) logger: error and warning logs to logcat.
package ndrive;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel warningLog = new Channel(Log.WARN);

    /** An argument as it may be logged. */
    public static Object safeArg(Object value) {
        return value;
    }

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public final void logThrowable(Throwable error, String message) {
            Log.println(priority, "FA", message + ": " + error);
        }

        public final void logTwoArgs(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ", " + first + ", " + second);
        }

        public final void logThreeArgs(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ", " + first + ", " + second + ", " + third);
        }
    }
}
