package ndrive;

import java.util.LinkedHashMap;

/** The tasks by key, each made on first request (see CaseDispatchFunction's default kind). */
public final class TaskRegistry {
    public final Object logger;
    public final Object config;
    public final Object scheduler;
    public final LinkedHashMap entries = new LinkedHashMap();

    public TaskRegistry(Logger4 logger, TaskConfig config, Scheduler scheduler) {
        this.logger = logger;
        this.config = config;
        this.scheduler = scheduler;
    }
}
