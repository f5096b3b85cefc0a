/*
 * Holds one boolean preference source, chosen by constructor: the traffic layer visibility flag
 * from a ConfigHolder3, or the onboarding-done flag from AppSettings, each defaulting to false.
 */
package ndrive;

public final class StartupPrefs {

    public final ConfigSource flagPref;

    public StartupPrefs(ConfigHolder3 configHolder) {
        this.flagPref = configHolder.preferencesBuilder.getBoolean("traffic.traffic_layer_visible", false);
    }

    public StartupPrefs(AppSettings appSettings) {
        this.flagPref = appSettings.prefs.getBoolean("startup.onboarding_done", false);
    }
}
