package ndrive;

/** A row of the phone's voice list: the setting it selects when tapped. */
public final class SettingsRow {
    public final SettingItem setting;

    public SettingsRow(SettingItem setting) {
        this.setting = setting;
    }
}
