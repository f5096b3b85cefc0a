package ndrive;

/**
 * The user's preferences group of AppSettings, on its shared preferences builder: whether the map
 * screen shows the dashboard (in place of the RTML button).
 */
public final class UserPreferences {
    public final AppSettings owner;
    public final BooleanPreference dashboardSetting;

    public UserPreferences(AppSettings owner) {
        this.owner = owner;
        this.dashboardSetting = owner.prefs.booleanPreference("user.dashboard", false);
    }
}
