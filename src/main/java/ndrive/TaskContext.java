package ndrive;

/**
 * How a registry's full-screen ad entry loads: enabled picks an interstitial provider, otherwise a
 * screen provider (BackgroundTask kind 4).
 */
public final class TaskContext {
    public final boolean enabled;

    public TaskContext(boolean enabled) {
        this.enabled = enabled;
    }
}
