package ndrive;

import android.util.Log;

/**
 * The location and wrong-way monitoring log, shared by its classes: a message goes to the Android
 * log when its priority is at least level (Log priorities; 99 logs nothing).
 */
public final class WdwLogger {
    public static final WdwLogger INSTANCE = new WdwLogger();

    public int level = Log.WARN;

    public final void log(String tag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public final void warn(String tag, String message) {
        if (level <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public final void error(String tag, String message) {
        error(tag, message, null);
    }

    public final void error(String tag, String message, Throwable error) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }
}
