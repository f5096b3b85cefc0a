package ndrive;

import java.util.ArrayList;

/** Work held back until its owner is ready: flush() runs what was queued, in order, and empties the queue. */
public final class TaskQueue {
    public final ArrayList tasks = new ArrayList();

    public final synchronized void enqueue(Runnable task) {
        this.tasks.add(task);
    }

    public final void flush() {
        ArrayList queued;
        synchronized (this) {
            queued = new ArrayList(this.tasks);
            this.tasks.clear();
        }
        for (Object task : queued) {
            ((Runnable) task).run();
        }
    }
}
