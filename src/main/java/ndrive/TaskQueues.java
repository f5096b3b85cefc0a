package ndrive;

import java.util.concurrent.Executor;

/** Runs a queue's tasks. */
public final class TaskQueues {
    private TaskQueues() {
    }

    /** Hands the task to the queue, which runs it on its own thread. */
    public static void schedule(Executor queue, Runnable task) {
        queue.execute(task);
    }
}
