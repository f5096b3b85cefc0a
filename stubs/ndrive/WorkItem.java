// Stand-in for the stream library's scheduled work (its computation worker pool, not served here).
package ndrive;

public final class WorkItem implements Runnable {
    public final Runnable task;

    public WorkItem(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
