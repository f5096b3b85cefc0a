package ndrive;

/**
 * A registry's task kept under its key, made on first request; its work runs on the scheduler. In
 * the full-screen ad registry the key is the ad unit id: callback is the provider once a load
 * started, stateMachine where its load stands (a TaskStatus2, fed by statusSink from the provider's
 * load states). BackgroundTask kind 4 loads it; PendingCompletionTask shows it when completed.
 */
public final class ActiveTaskEntry implements TaskEntry {
    public final TaskRegistry registry;
    public final String key;
    public final Scheduler scheduler;
    public final String taskId;
    public final String taskKey;
    public final Logger4 logger;
    public final Object context;
    public final Object cleaner;
    public final Scheduler clock;
    public final StateSubject stateMachine = StateSubject.create(TaskStatus2.IDLE, true);
    public final StatusSink statusSink = new StatusSink();
    public TaskCallback callback;
    public Object pendingResult;
    public long startedAt;
    public boolean cancelled;

    public ActiveTaskEntry(TaskRegistry registry, String key, Scheduler scheduler) {
        this.registry = registry;
        this.key = key;
        this.scheduler = scheduler;
        this.taskId = key;
        this.taskKey = key;
        this.logger = (Logger4) registry.logger;
        this.context = new TaskContext(false);
        this.cleaner = registry.config;
        this.clock = scheduler;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** True while the loaded ad is still waiting for its result to be taken (pendingResult set). */
    public boolean isReady() {
        return pendingResult != null;
    }

    /** Takes the statuses the provider's load states map to. */
    public final class StatusSink {
        public void update(TaskStatus2 status) {
            stateMachine.onNext(status);
        }
    }
}
