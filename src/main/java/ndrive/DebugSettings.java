package ndrive;

/**
 * The debug. group of AppSettings, shown on the developer settings screen; AppSettings fills
 * every field.
 */
public final class DebugSettings {
    public BooleanPreference debugText;
    public NumberPreference navDemoSpeed;
    public BooleanPreference debugAdsPoi;
    public BooleanPreference debugAidl;
}
