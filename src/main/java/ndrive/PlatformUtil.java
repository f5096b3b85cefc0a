package ndrive;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread helpers of the media code.
 */
public final class PlatformUtil {
    private PlatformUtil() {
    }

    /**
     * Runs the task at once when called on the handler's thread, else posts it there. False when
     * the handler's thread has ended (the task is dropped) or the post fails.
     */
    public static boolean postOrRun(Handler handler, Runnable task) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
