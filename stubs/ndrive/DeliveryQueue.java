// Stand-in for Google Play services' listener delivery internals: the queued tasks, the state and
// retry count handed to each, and the removal/finish steps.
package ndrive;

public class DeliveryQueue {
    public final TaskQueue queue = new TaskQueue();
    public final TaskQueue state = new TaskQueue();
    public int retryCount;
    public boolean flag;

    public void remove(PendingTask task) {
        queue.tasks.remove(task);
    }

    public void finish() {
    }
}
