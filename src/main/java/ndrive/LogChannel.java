package ndrive;

import android.util.Log;

/** One level (warnings, errors) of a Logger: writes its messages to the Android log under the logger's tag. */
public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public final void log(String message) {
        Log.println(priority, tag, message);
    }

    public final void logWithArg(Object arg, String message) {
        Log.println(priority, tag, message + ": " + arg);
    }

    public final void logWithArgs(Object first, Object second, String message) {
        Log.println(priority, tag, message + ": " + first + ", " + second);
    }
}
