package ndrive;

/** One feature's configuration module: its moca_* values are read from config.resources. */
public final class FeatureFlags {
    public final AppResourceConfig config;
    /** The ad SDK's flag for its safe-browsing click interceptors; the ad stand-in keeps it off. */
    public static final Supplier bindingEnabled = () -> Boolean.FALSE;
    /** The measurement SDK's flag for trigger broadcasts; its stand-in keeps every flag off. */
    public static final Supplier TRIGGERS = () -> Boolean.FALSE;

    public FeatureFlags(AppResourceConfig config) {
        this.config = config;
    }
}
