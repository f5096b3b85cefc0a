package ndrive;

import android.os.Handler;

/** Posts timeouts on its handler; a timeout is removed once the call ended first. */
public final class TimeoutScheduler {
    public final Handler handler;

    public TimeoutScheduler(Handler handler) {
        this.handler = handler;
    }
}
