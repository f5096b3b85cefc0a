/*
 * Thread factory that names threads prefix-N from its own counter and makes each one a daemon with
 * a set priority, optionally as a NonBlockingThread.
 */
package ndrive;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The factory is its own AtomicLong, so incrementAndGet gives unique numbers across threads,
 * starting at 1, e.g. "io-1", then "io-2".
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
   public final String prefix;
   public final int priority;
   public final boolean nonBlocking;

    public RxThreadFactory(String prefix) {
        this(5, false, prefix);
    }

    @Override
    public final Thread newThread(Runnable r) {
        final String name = prefix + '-' + incrementAndGet();
        final Thread t;
        if (nonBlocking) {
            t = new NonBlockingThread(name, r);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM alive at exit.
        t.setDaemon(true);
        return t;
    }

    @Override
    public final String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }

    public RxThreadFactory(int priority, boolean nonBlocking, String prefix) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }
}
