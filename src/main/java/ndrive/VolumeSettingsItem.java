package ndrive;

/**
 * A volume slider row: its title and subtitle, the volume it starts at, and the callback whose owner
 * screen takes the value set.
 */
public final class VolumeSettingsItem {
    public final String title;
    public final String subtitle;
    public final int volume;
    public final ClickCallback callback;

    public VolumeSettingsItem(String title, String subtitle, int volume, ClickCallback callback) {
        this.title = title;
        this.subtitle = subtitle;
        this.volume = volume;
        this.callback = callback;
    }
}
