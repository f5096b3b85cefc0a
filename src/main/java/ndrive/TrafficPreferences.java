package ndrive;

/**
 * The traffic. group of AppSettings (traffic trial and catalogue); AppSettings fills every field.
 */
public final class TrafficPreferences {
    public IntPreference trialSessionCount;
    public BooleanPreference trialInfoShown;
    public BooleanPreference trialLastWeekShown;
    public BooleanPreference trialExpiredShown;
    public BooleanPreference catalogLoadedOnce;
    public BooleanPreference brandingWithTraffic;
}
