package ndrive;

import androidx.room.util.StringUtil;

import kotlin.coroutines.CoroutineContext;

/**
 * Small shared helpers callers reach under this name: SQL placeholders (room's), pairing two streams'
 * latest values, and handing an unhandled coroutine failure to the thread's uncaught handler.
 */
public final class bk {
    private bk() {
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void f(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** The latest values of both streams as a Pair2, each time either emits. */
    public static Observable2 j(ObservableCore first, ObservableCore second) {
        return ObservableFactory.combineLatest(first, second);
    }

    /** A coroutine failure no handler took: the current thread's uncaught handler gets it. */
    public static void t(Throwable exception, CoroutineContext context) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
