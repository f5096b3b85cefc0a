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

    /**
     * The row's switch shows the setting's value; switching it goes through the setting, so the
     * bound action (or else the store) applies the change.
     */
    public final ToggleEntry build() {
        BooleanSetting setting = this.source;
        setting.onEnabled = primaryAction;
        setting.onDisabled = secondaryAction;
        return new ToggleEntry(title, summary, enabled, new ConfigSource(Boolean.valueOf(setting.isEnabled())),
                (button, checked) -> setting.setValue(checked), null);
    }
}
