/*
 * Wraps a ListenerFuture and forwards cancellation, result retrieval, state queries, listener
 * registration and toString to it, keeping no state of its own. Completion and cancellation are
 * therefore decided entirely by the delegate.
 */
package ndrive;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture extends FutureBase {
    public final ListenerFuture delegate;

    public DelegatingFuture(ListenerFuture delegate) {
        // Dereferences the argument so that a null delegate fails with NullPointerException here
        // instead of on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
