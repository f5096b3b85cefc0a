package ndrive;

/**
 * A setting's current value.
 */
public final class SettingsState {
    public final Object value;

    public SettingsState(Object value) {
        this.value = value;
    }
}
