package ndrive;

/**
 * Builds a settings row with a switch for a boolean setting: its title and summary, and the
 * actions that apply the switch turned on (primary) and off (secondary).
 */
public final class ToggleRowBuilder {
    public BooleanSetting source;
    public String title;
    public String summary;
    public Action primaryAction;
    public Action secondaryAction;
    public boolean enabled = true;

    public final void setSource(BooleanSetting source) {
        this.source = source;
    }

    public final SettingsToggleItem build() {
        source.onEnabled = primaryAction;
        source.onDisabled = secondaryAction;
        return new SettingsToggleItem(title, summary, source, enabled);
    }
}
