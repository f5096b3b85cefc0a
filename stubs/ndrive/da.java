// Stand-in for the I/O library's async timeout node (obfuscated name kept): the watchdog's queue of pending timeouts, sorted by g
// (the nanoTime it times out at), headed by l, guarded by h; i wakes the watchdog, j/k are its idle wait in ms/ns.
package ndrive;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class da {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    public static final long j = 60000L;
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static da l;

    /** 2 once timed out. */
    public int e;
    public da f;
    public long g;
    public long deadlineNanoTime;

    public long c() {
        return deadlineNanoTime;
    }

    public void timedOut() {
    }
}
