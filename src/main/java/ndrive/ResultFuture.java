/*
 * Completes a future by hand, once: set, setException and cancel all go through complete, which
 * records the outcome under the object's lock and wakes threads blocked in get. The first of these
 * calls wins and returns true; later calls return false and change nothing. Listeners added before
 * completion are queued, and those added afterwards are handed on at once; either way each
 * runnable goes to its own executor. get reads the stored outcome, turning a cancel into
 * CancellationException and a failure into ExecutionException.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future its maker completes by hand: with a value (set), a failure (setException) or by
 * cancelling it. Listeners run on their executor once it is done (at once when it already is).
 */
public class ResultFuture implements Future<Object> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable error;

    public final boolean set(Object value) {
        return complete(value, null, false);
    }

    public final boolean setException(Throwable error) {
        return complete(null, error, false);
    }

    /**
     * mayInterruptIfRunning is not used; cancelling only records the cancelled outcome.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    private boolean complete(Object value, Throwable error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this) {
            // A finished future is never overwritten, so a set after cancel returns false.
            if (done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.error = error;
            this.cancelled = cancel;
            // The queued listeners are copied and run after the lock is released, so no executor
            // call happens while this monitor is held.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public final void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return done;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return outcome();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wake-up, spurious ones included, waits only for the
        // time left; timedWait releases the monitor meanwhile.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
