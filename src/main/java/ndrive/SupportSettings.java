package ndrive;

/**
 * The support. group of AppSettings (rating prompt and feedback); AppSettings fills every field.
 */
public final class SupportSettings {
    public IntPreference lastActionSessionCounter;
    public StringPreference lastAppVersion;
    public EnumPreference lastActionType;
    public StringPreference userEmail;
}
