package ndrive;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper (DelayedPoster's main-thread handler, kind 2).
 */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int kind) {
        super(looper);
    }
}
