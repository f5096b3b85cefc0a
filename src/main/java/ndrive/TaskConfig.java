package ndrive;

/** Settings the registry's tasks share. */
public final class TaskConfig {
    public final int maxAttempts;

    public TaskConfig(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }
}
