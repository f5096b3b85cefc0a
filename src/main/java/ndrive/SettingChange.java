package ndrive;

/**
 * A change of the GPS settings as GpsSettings.changes carries it: its tag, a one-character prefix
 * followed by the value (Operation kind 2 reads it as the current state).
 */
public final class SettingChange {
    public final String tag;

    public SettingChange(String tag) {
        this.tag = tag;
    }
}
