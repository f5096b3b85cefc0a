/*
 * Coroutine dispatcher that caps how many tasks run at once on the default dispatcher. Tasks go
 * into a shared queue, and runningWorkers counts the slots in use; acquiring or releasing a slot
 * happens under lock. dispatch and dispatchYield enqueue first, then try to take a slot and hand
 * the next queued task, wrapped with this dispatcher, to the default dispatcher. Delay and timeout
 * calls go to the default dispatcher when it supports delays, or else to a fallback derived from
 * an empty context.
 */
package ndrive;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;

public final class LimitedDispatcher
extends CoroutineDispatcher
implements DelaySupport {
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final DelaySupport fallbackDispatcher;
    public final ConcurrentLinkedQueue<Runnable> taskQueue;
    public final Object lock;
    /**
     * Read and changed only through runningWorkersUpdater, which needs a volatile int field.
     */
    private volatile int runningWorkers;
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;

    static {
        runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
    }

    /**
     * With parallelism zero or below, tryAcquireWorker never succeeds, so dispatched tasks only
     * build up in the queue.
     */
    public LimitedDispatcher(int n) {
        this.dispatcher = Dispatchers.getDefault();
        this.parallelism = n;
        DelaySupport delaySupport = this.dispatcher instanceof DelaySupport ? (DelaySupport)this.dispatcher : null;
        this.fallbackDispatcher = delaySupport == null ? DelaySupport.delayOf(EmptyCoroutineContext.INSTANCE) : delaySupport;
        this.taskQueue = new ConcurrentLinkedQueue<>();
        this.lock = new Object();
    }

    @Override
    public DisposableHandle invokeOnTimeout(long l, Runnable runnable, CoroutineContext taskContext) {
        return this.fallbackDispatcher.invokeOnTimeout(l, runnable, taskContext);
    }

    @Override
    public void resumeAfterDelay(long l, CancellableContinuation<? super Unit> continuation) {
        this.fallbackDispatcher.resumeAfterDelay(l, continuation);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        // The task is queued before any check, so it stays queued when no slot is free. The
        // unlocked read of the count skips the lock when all slots are taken. tryAcquireWorker
        // then checks again under lock, because the count can change in between.
        this.taskQueue.add(runnable);
        if (runningWorkersUpdater.get(this) >= this.parallelism) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        // A slot is held at this point. If the queue was drained meanwhile, takeNextTask has
        // already given the slot back, and null means there is nothing to start.
        Runnable task = this.takeNextTask();
        if (task == null) {
            return;
        }
        SwitchRunnable worker = new SwitchRunnable(18, this, task, false);
        this.dispatcher.dispatch(this, worker);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        // Same steps as dispatch, except that the worker is passed on through dispatchYield.
        this.taskQueue.add(runnable);
        if (runningWorkersUpdater.get(this) >= this.parallelism) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        Runnable task = this.takeNextTask();
        if (task == null) {
            return;
        }
        SwitchRunnable worker = new SwitchRunnable(18, this, task, false);
        this.dispatcher.dispatchYield(this, worker);
    }

    /**
     * Returns the next queued task while keeping the caller's slot, or releases the slot and
     * returns null once the queue is empty.
     */
    public final Runnable takeNextTask() {
        while (true) {
            Runnable runnable = this.taskQueue.poll();
            if (runnable != null) {
                return runnable;
            }
            // Give the worker slot back; take it again only if new tasks arrived meanwhile.
            synchronized (this.lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.taskQueue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    /**
     * The check and the increment share one lock, so two callers cannot both take the last slot.
     * For example, with parallelism 2 and one slot in use, the first caller gets true and the
     * count becomes 2; the next caller gets false.
     */
    public final boolean tryAcquireWorker() {
        Object object = this.lock;
        synchronized (object) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
            if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
                return false;
            }
            atomicIntegerFieldUpdater.incrementAndGet(this);
            return true;
        }
    }
}
