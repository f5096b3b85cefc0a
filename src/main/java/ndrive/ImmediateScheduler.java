package ndrive;

import java.util.concurrent.TimeUnit;

/** Runs each task at once on the thread that schedules it (after the delay, if any). */
public final class ImmediateScheduler extends Scheduler {
    public static final ImmediateScheduler instance = new ImmediateScheduler();

    private ImmediateScheduler() {
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        if (delay > 0L) {
            try {
                unit.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return DisposableHelper.DISPOSED;
            }
        }
        task.run();
        return DisposableHelper.DISPOSED;
    }
}
