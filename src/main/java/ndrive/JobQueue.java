package ndrive;

/** A named queue of jobs. */
public final class JobQueue {
    public final String name;

    public JobQueue(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
