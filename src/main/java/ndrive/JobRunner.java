package ndrive;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Runs queued jobs on the backend's executor, one loop draining the ready jobs. */
public final class JobRunner {
    public static final Logger logger = Logger.getLogger(JobRunner.class.getName());
    public final Backend backend;
    public final ArrayDeque<QueuedJob> ready = new ArrayDeque<>();

    public JobRunner(Backend backend) {
        this.backend = backend;
    }

    /** The next ready job, or null when none is left. Called holding this runner's monitor. */
    public final QueuedJob awaitNextJob() {
        return this.ready.poll();
    }

    public final synchronized void enqueue(QueuedJob job) {
        this.ready.add(job);
    }

    public static void runJob(JobRunner runner, QueuedJob job) {
        job.work.run();
    }

    /** Where the runner's loops run. */
    public static final class Backend {
        public final Executor executor;

        public Backend(Executor executor) {
            this.executor = executor;
        }
    }
}
