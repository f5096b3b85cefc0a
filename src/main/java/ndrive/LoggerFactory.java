package ndrive;

import android.util.Log;

import java.util.Locale;

/**
 * Makes Logger4s (through a LoggerBuilder) and writes the app-wide log lines that name their own tag.
 */
public final class LoggerFactory {
    public static final LoggerFactory logger = new LoggerFactory();
    /** Told of each line written; set once at start. */
    public static volatile PerformanceListener performanceListener;

    public static void setPerformanceListener(PerformanceListener listener) {
        performanceListener = listener;
    }

    /** Builder for a logger tagged with owner's class name (owner may be a Class, a String tag or any object). */
    public static LoggerBuilder create(Object owner) {
        String tag;
        if (owner instanceof String) {
            tag = (String) owner;
        } else if (owner instanceof Class) {
            tag = ((Class<?>) owner).getSimpleName();
        } else {
            tag = owner.getClass().getSimpleName();
        }
        return new LoggerBuilder(tag);
    }

    public static void log(String tag, String format, Object... args) {
        write(Log.INFO, tag, null, format, args);
    }

    public final void log(String tag, Throwable error, String format, Object... args) {
        write(Log.INFO, tag, error, format, args);
    }

    public final void error(String tag, Throwable error, String format, Object... args) {
        write(Log.ERROR, tag, error, format, args);
    }

    public final void report(String tag, Throwable error) {
        write(Log.ERROR, tag, error, null);
    }

    static void write(int priority, String tag, Throwable error, String format, Object... args) {
        String message = format == null ? "" : args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        if (error != null) {
            message = message + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, tag, message);
        PerformanceListener listener = performanceListener;
        if (listener != null) {
            listener.onLog(priority, tag, message);
        }
    }
}
