// Stand-in for the I/O library's async timeout node: the watchdog's queue of pending timeouts, sorted by timeoutAt
// (the nanoTime it times out at), headed by head, guarded by lock; condition wakes the watchdog, IDLE_TIMEOUT_MILLIS/NANOS
// are its idle wait.
package ndrive;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long IDLE_TIMEOUT_MILLIS = 60000L;
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static AsyncTimeoutNode head;

    /** 2 once timed out. */
    public int state;
    public AsyncTimeoutNode next;
    public long timeoutAt;
    public long deadlineNanoTime;

    public long deadlineNanoTime() {
        return deadlineNanoTime;
    }

    public void timedOut() {
    }
}
