/*
 * Holds a job's work together with the queue it waits in and a name.
 */
package ndrive;

/** A job waiting in its queue. */
public final class QueuedJob {
    public final JobQueue queue;
    public final String name;
    public final Runnable work;

    public QueuedJob(JobQueue queue, String name, Runnable work) {
        this.queue = queue;
        this.name = name;
        this.work = work;
    }

    /**
     * Printing the job shows only its name.
     */
    @Override
    public final String toString() {
        return this.name;
    }
}
