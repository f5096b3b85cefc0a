package ndrive;

import java.util.concurrent.CompletableFuture;

/** The future a completer completes: with a value, an error, or cancelled. */
public final class FutureHolder {
    public final Delegate delegate = new Delegate();

    /** Completes once: each set answers whether it was the one that completed it. */
    public static final class Delegate extends CompletableFuture {
        @SuppressWarnings("unchecked")
        public final boolean setResult(Object value) {
            return complete(value);
        }

        public final boolean setError(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
