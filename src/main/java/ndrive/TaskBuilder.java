package ndrive;

/**
 * Settings of a ScreenTask before it is built: the handler of failed runs and the task's name.
 */
public final class TaskBuilder {
    public final Callable2 work;
    public Acceptor errorHandler = RxFunctions.ERROR_CONSUMER;
    public String taskName = "Task";

    public TaskBuilder(Callable2 work) {
        this.work = work;
    }

    public final ScreenTask build() {
        return new ScreenTask(work, errorHandler, taskName);
    }
}
