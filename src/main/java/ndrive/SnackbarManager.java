package ndrive;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the message shown now (current) and the one waiting (next). Each shown record times out
 * through a handler message 0 (HandlerCallbackDispatcher kind 2), which dismisses it; a swipe
 * pauses that timeout and resumes it when the drag ends.
 */
public final class SnackbarManager {
    /** The shown view's side: dismiss takes the event that ended it (2: timeout). */
    public interface Callback {
        void dismiss(int event);
    }

    public static SnackbarManager instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallbackDispatcher(this, 2));
    public TimedRecord current;
    public TimedRecord next;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public final void pause(Object callback) {
        synchronized (this.lock) {
            if (this.current != null && this.current.isRecord(callback) && !this.current.paused) {
                this.current.paused = true;
                this.handler.removeCallbacksAndMessages(this.current);
            }
        }
    }

    public final void resume(Object callback) {
        synchronized (this.lock) {
            if (this.current != null && this.current.isRecord(callback) && this.current.paused) {
                this.current.paused = false;
                this.scheduleTimeoutLocked(this.current);
            }
        }
    }

    /** -2 stays until dismissed; -1 short (1.5 s), 0 long (2.75 s), else that many ms. */
    public final void scheduleTimeoutLocked(TimedRecord record) {
        if (record.duration == -2) {
            return;
        }
        int durationMs = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        this.handler.removeCallbacksAndMessages(record);
        this.handler.sendMessageDelayed(this.handler.obtainMessage(0, record), durationMs);
    }

    public final boolean cancelLocked(TimedRecord record, int event) {
        Callback callback = record.callback;
        if (callback == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }
}
