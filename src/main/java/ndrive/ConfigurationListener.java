package ndrive;

/** Told an ad's configuration. */
public interface ConfigurationListener {
    void onConfiguration(AdConfiguration configuration);
}
