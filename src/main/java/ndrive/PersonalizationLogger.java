package ndrive;

/**
 * Logs the personalization choice behind a config value that was read: DispatchRunnable4 kind 1
 * runs with it, the key read and the config container the value came from.
 */
public final class PersonalizationLogger {
    public final PersonalizationState state;

    public PersonalizationLogger(PersonalizationState state) {
        this.state = state;
    }
}
