package ndrive;

/**
 * One full-screen ad unit of a task registry, kept under its key (the ad unit id): its provider
 * (callback) once a load started, and where its load stands (stateMachine, a TaskStatus2, fed by
 * statusSink from the provider's load states). BackgroundTask kind 4 loads it; PendingCompletionTask
 * shows it when completed.
 */
public final class ActiveTaskEntry implements TaskEntry {
    public final TaskRegistry registry;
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
