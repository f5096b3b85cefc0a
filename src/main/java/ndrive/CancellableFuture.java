/*
 * A CompletableFuture that also cancels its PendingCall, but only when cancel is called with
 * interrupt allowed. Either way it returns the future's own cancel result.
 */
package ndrive;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final PendingCall delegate;

    public CancellableFuture(PendingCall delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.delegate.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
