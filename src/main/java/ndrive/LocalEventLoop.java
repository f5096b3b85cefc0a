package ndrive;

import java.util.ArrayDeque;

/**
 * This thread's loop of coroutine resumptions: while one runs inline here (the use count taken
 * with unconfined = true), others are queued (dispatchUnconfined) and run after it, in order, by
 * processUnconfinedEvent, instead of nesting.
 */
public final class LocalEventLoop {
    private static final long UNCONFINED = 1L << 32;

    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();
    private long useCount;

    public final boolean isUnconfinedLoopActive() {
        return useCount >= UNCONFINED;
    }

    public final void dispatchUnconfined(Runnable task) {
        unconfinedQueue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? UNCONFINED : 1L;
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? UNCONFINED : 1L;
    }

    /** Runs the next queued resumption; false when none was waiting. */
    public final boolean processUnconfinedEvent() {
        Runnable task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
