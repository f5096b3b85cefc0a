package ndrive;

import android.os.Handler;

/**
 * MainThreadRunner's main-looper handler, made on first use under lock.
 */
public final class MainHandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;
}
