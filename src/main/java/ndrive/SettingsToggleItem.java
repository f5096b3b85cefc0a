package ndrive;

/** A settings row with a switch bound to a boolean setting. */
public final class SettingsToggleItem {
    public final String title;
    public final String subtitle;
    public final BooleanSetting setting;
    public final boolean enabled;

    public SettingsToggleItem(String title, String subtitle, BooleanSetting setting, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.setting = setting;
        this.enabled = enabled;
    }
}
