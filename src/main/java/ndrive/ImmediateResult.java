/*
 * A future that is complete from the moment it is built: get never blocks, throws or reads its
 * timeout, and cancel always returns false. Listeners are never queued.
 */
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A result already there: done at once with value (EMPTY holds null); its listeners run at once. */
public final class ImmediateResult implements ImmediateFuture {
    public static final ImmediateResult EMPTY = new ImmediateResult(null);
    public final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // The value already exists, so the listener goes straight to the executor, which may run
        // it on the calling thread.
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return this.value;
    }
}
