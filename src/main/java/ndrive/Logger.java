package ndrive;

import android.util.Log;

/** A tagged log with a channel per level, as the database table checks report through it. */
public final class Logger {
    public final LogChannel warnings;
    public final LogChannel errors;

    public Logger(String tag) {
        this.warnings = new LogChannel(tag, Log.WARN);
        this.errors = new LogChannel(tag, Log.ERROR);
    }
}
