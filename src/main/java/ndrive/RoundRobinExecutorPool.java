/*
 * A fixed set of workers built from one ThreadFactory, handed out in turn by nextWorker. An empty
 * pool returns the shared ExecutorScheduler.IDLE_WORKER instead.
 */
package ndrive;

import java.util.concurrent.ThreadFactory;

public final class RoundRobinExecutorPool {
    public long nextIndex;
    public final int size;
    public final ExecutorWorker[] workers;

    public RoundRobinExecutorPool(final int size, final ThreadFactory threadFactory) {

        this.size = size;

        // A negative size makes this allocation throw NegativeArraySizeException.
        this.workers = new ExecutorWorker[size];

        for (int i = 0; i < size; ++i) {
            this.workers[i] = new ExecutorWorker(threadFactory);
        }
    }

    /**
     * Returns the next worker using round-robin algorithm.
     */
    public final ExecutorWorker nextWorker() {

        if (this.size == 0) {

            // no workers in the pool
            return ExecutorScheduler.IDLE_WORKER;
        }

        // round-robin strategy
        int index = (int) (nextIndex++ % size);
        // nextIndex is a long, read before it is incremented, so with size 3 successive calls
        // return workers 0, 1, 2, 0.
        return this.workers[index];
    }
}
