package ndrive;

/** The app's file locations (AppConfig) as the module hands them to the services that store data. */
public final class AppConfigStore {
    public final AppConfig config;

    public AppConfigStore(AppConfig config) {
        this.config = config;
    }
}
