/*
 * Static helpers that forward to CompletableFuture's complete and completeExceptionally; each
 * returns true only when that call settled the pending future, false when it was already done.
 */
package ndrive;

import java.util.concurrent.CompletableFuture;

/** Settles a CompletableFuture with a value or an error. */
public final class FutureSupport {
    private FutureSupport() {
    }

    public static boolean complete(CompletableFuture future, Object value) {
        return future.complete(value);
    }

    public static boolean fail(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }

    /**
     * Same call as fail, so both settle the future identically.
     */
    public static boolean failWith(CompletableFuture future, Throwable error) {
        return future.completeExceptionally(error);
    }
}
