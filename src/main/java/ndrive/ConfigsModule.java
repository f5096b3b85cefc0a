package ndrive;

/** The request component's configs module: its preferences, unset until something sets them. */
public final class ConfigsModule {
    public Preferences preferences;
}
