/*
 * Runnable wrapper whose priority field chooses how the wrapped task runs: with background thread
 * priority, with default thread priority, with Exceptions caught and logged, or as it is.
 */
package ndrive;

public final class WrappedRunnable implements Runnable {
    public final int priority;
    public final Runnable runnable;

    public WrappedRunnable(Runnable runnable, int priority) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (priority) {
            case 0:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
                break;
            case 1:
                // Only Exception is caught; Errors still propagate to the executing thread.
                try {
                    runnable.run();
                } catch (Exception e) {
                    LogConfig.logError("Executor", "Background execution failure.", e);
                }

                break;
            case 2:
                runnable.run();
                break;
            default:
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                runnable.run();
                break;
        }
    }

    @Override
    public String toString() {
        // Only the plain-run variant reports the wrapped runnable's description; the others use
        // Object's default.
        switch (priority) {
            case 2:
                return runnable.toString();
            default:
                return super.toString();
        }
    }
}
