package ndrive;

import android.os.Handler;

/**
 * One client's connection to a bound service: the handler its callbacks are posted on and the
 * billing tracker the client reports through.
 */
public final class ConnectionHolder {
    public final Handler handle;
    public final EventTracker tracker;

    public ConnectionHolder(Handler handle, EventTracker tracker) {
        this.handle = handle;
        this.tracker = tracker;
    }
}
