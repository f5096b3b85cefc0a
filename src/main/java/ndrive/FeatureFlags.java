package ndrive;

/** One feature's configuration module: its moca_* values are read from config.resources. */
public final class FeatureFlags {
    public final AppComponent4 config;

    public FeatureFlags(AppComponent4 config) {
        this.config = config;
    }
}
