package ndrive;

import com.sysator.persistence.PreferencesBuilder;

/**
 * Settings kept between runs: the last map camera (longitude, latitude, zoom, tilt, rotation; none
 * until the map stored one; longitude and latitude under the keys DispatchHolder kind 7 reads) and
 * whether the traffic trial runs (off until the licensing turns it on).
 */
public final class TrialSettings {
    public final SettingValue firstSetting;
    public final SettingValue secondSetting;
    public final SettingValue thirdSetting;
    public final SettingValue fourthSetting;
    public final SettingValue fifthSetting;
    public final ConfigSource trialEnabled;

    public TrialSettings(PreferencesBuilder prefs) {
        this.firstSetting = new SettingValue(prefs.getDouble("map.last_longitude"));
        this.secondSetting = new SettingValue(prefs.getDouble("map.last_latitude"));
        this.thirdSetting = new SettingValue(prefs.getDouble("map.last_zoom"));
        this.fourthSetting = new SettingValue(prefs.getDouble("map.last_tilt"));
        this.fifthSetting = new SettingValue(prefs.getDouble("map.last_rotation"));
        this.trialEnabled = new ConfigSource(prefs.booleanPreference("traffic.trialEnabled", false));
    }

    public final boolean isEnabled() {
        return this.trialEnabled.isEnabled();
    }
}
