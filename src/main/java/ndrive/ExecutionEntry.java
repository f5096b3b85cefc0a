package ndrive;

import java.util.concurrent.Executor;

/**
 * Class: ExecutionEntry Is a simple entry that contains a callback and an executor.
 */
public final class ExecutionEntry {
    /** Field: EMPTY Entry without a callback or an executor. */
    public static final ExecutionEntry EMPTY = new ExecutionEntry(null, null);

    /**
     * EMPTY carries a null runnable and a null executor.
     */
    public final Runnable runnable;
    public final Executor executor;
    /**
     * Links entries into a singly linked chain; null ends it.
     */
    public ExecutionEntry next;

    public ExecutionEntry(final Runnable runnable, final Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
