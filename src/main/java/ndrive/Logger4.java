/*
 * Turns each call into an android.util.Log priority and passes it, with the tag and any throwable,
 * to LoggerFactory.write, which formats the message and tells the performance listener. Calls are
 * dropped before any formatting when the logger is disabled or the priority is below level.
 */
package ndrive;

import android.util.Log;

import java.util.Locale;

/**
 * Writes to android.util.Log under one tag; messages are String.format patterns. A disabled logger writes nothing.
 */
public final class Logger4 implements LoggerInterface {
    public final String tag;
    public final boolean enabled;
    /**
     * The lowest priority that gets written; with Log.WARN, debug and log calls are dropped.
     */
    public final int level;

    public Logger4(String tag, boolean enabled, int level) {
        this.tag = tag;
        this.enabled = enabled;
        this.level = level;
    }

    public final void debug(String format, Object... args) {
        write(Log.DEBUG, null, format, args);
    }

    public final void log(String format, Object... args) {
        write(Log.INFO, null, format, args);
    }

    public final void warn(String format, Object... args) {
        write(Log.WARN, null, format, args);
    }

    /**
     * With no format, LoggerFactory.write starts from an empty message and appends the stack
     * trace.
     */
    public final void warn(Throwable error) {
        write(Log.WARN, error, null);
    }

    public final void warn(Throwable error, String format, Object... args) {
        write(Log.WARN, error, format, args);
    }

    public final void error(String format, Object... args) {
        write(Log.ERROR, null, format, args);
    }

    public final void error(Throwable error, String format, Object... args) {
        write(Log.ERROR, error, format, args);
    }

    public final void error(Throwable error) {
        write(Log.ERROR, error, null);
    }

    /** Reports a fault that has no exception of its own. */
    public final void report(String message) {
        // The message goes as the format with no arguments, so LoggerFactory.write uses it
        // unformatted and a "%" in it is printed as it is.
        write(Log.ERROR, null, message);
    }

    final void write(int priority, Throwable error, String format, Object... args) {
        // Filtering here keeps String.format from running for lines that would not be written.
        if (!enabled || priority < level) {
            return;
        }
        LoggerFactory.write(priority, tag, error, format, args);
    }
}
