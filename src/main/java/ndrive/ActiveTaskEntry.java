package ndrive;

/** A registry's task kept under its key, made on first request; its work runs on the scheduler. */
public final class ActiveTaskEntry implements TaskEntry {
    public final TaskRegistry registry;
    public final String key;
    public final Scheduler scheduler;

    public ActiveTaskEntry(TaskRegistry registry, String key, Scheduler scheduler) {
        this.registry = registry;
        this.key = key;
        this.scheduler = scheduler;
    }
}
