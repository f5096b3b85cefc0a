// Stand-in for Google Play services' queued listener task: its guard, its lock, and the delivery.
package ndrive;

public class TaskTarget extends PendingTask {
    public final Guard guard = new Guard();
    public final Object lock = new Object();

    public void deliver(Object state, int retryCount, boolean flag) throws Throwable {
    }

    public static class Guard {
        public void check() {
        }
    }
}
