/*
 * Holds an array of pending tasks and a count of those not yet completed, which starts at the
 * array length. The static updater gives atomic access to that count, so the field's name and
 * volatile int type must match the updater's string.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount");

    public final PendingTask[] tasks;
    @SuppressWarnings("unused")
    private volatile int notCompletedCount;

    public CompletionCounter(final PendingTask[] tasks) {
        this.tasks = tasks;
        notCompletedCount = tasks.length;
    }

}
