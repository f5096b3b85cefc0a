package ndrive;

/** The request component's settings module: its ad options, unset until something sets them. */
public final class SettingsModule {
    public Object adOptions;
}
