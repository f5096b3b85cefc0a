/*
 * Thread factory whose naming is chosen by mode: mode 0 uses arch_disk_io_ with a counter from 0,
 * mode 1 uses the SCION AdWorker name from 1, and other modes use the NG AdWorker name, counting
 * from 1 for mode 2 and from 0 otherwise. A non-null namePrefix overrides all modes and returns a
 * NamedThread without advancing the counter.
 */
package ndrive;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger threadNumber;
    // When namePrefix is set, threads are NamedThreads with that prefix and priority.
    public String namePrefix;
    /**
     * Priority is applied only together with namePrefix.
     */
    public int priority;

    public NamedThreadFactory(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                threadNumber = new AtomicInteger(1);
                break;
            case 2:
                this.threadNumber = new AtomicInteger(1);
                break;
            default:
                this.threadNumber = new AtomicInteger(0);
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (this.namePrefix != null) {
            return new NamedThread(runnable, this.namePrefix, this.priority);
        }
        // getAndIncrement keeps numbers unique under concurrent calls; the first two mode 1
        // threads get 1 and 2.
        AtomicInteger atomicInteger = threadNumber;
        switch (mode) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName(String.format("arch_disk_io_%d", atomicInteger.getAndIncrement()));
                return thread;
            case 1:
                return new Thread(runnable, FragmentUtils.concatInt(atomicInteger.getAndIncrement(), "AdWorker(SCION_TASK_EXECUTOR) #"));
            default:
                return new Thread(runnable, FragmentUtils.concatInt(atomicInteger.getAndIncrement(), "AdWorker(NG) #"));
        }
    }
}
