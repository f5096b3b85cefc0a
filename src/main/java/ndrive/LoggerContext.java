package ndrive;

import android.content.Context;

/**
 * Holds the Context an ActivityLogger is made with.
 */
public final class LoggerContext {
    public Context context;
}
