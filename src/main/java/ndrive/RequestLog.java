package ndrive;

import android.util.Log;

import java.util.Locale;

/** Logging of the request queue; DEBUG is on when the "RequestLog" tag is loggable at verbose level. */
public final class RequestLog {
    public static final String TAG = "RequestLog";
    public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    private RequestLog() {
    }

    public static void verbose(String format, Object... args) {
        if (DEBUG) {
            Log.v(TAG, build(format, args));
        }
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, build(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, build(format, args));
    }

    private static String build(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
