package ndrive;

/** Application's start-up worker: runs task once, off the main thread, when enabled. */
public final class WorkerThread extends Thread {
    public boolean enabled;
    public Runnable task;

    @Override
    public final void run() {
        if (enabled && task != null) {
            task.run();
        }
    }
}
