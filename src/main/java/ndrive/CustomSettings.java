package ndrive;

/** The vehicle (option) group of a stored request, defaults filled (RoutingConfig.buildRequest); read back as OptionSettings. */
public class CustomSettings {
    public final boolean enabled;

    public final int count;

    public final String label;

    public final long limit;

    public CustomSettings(boolean enabled, int count, String label, long limit) {
        this.enabled = enabled;
        this.count = count;
        this.label = label;
        this.limit = limit;
    }

    /** The limit as MapSessionManager reads it: how long its store keeps a location. */
    public long getInterval() {
        return limit;
    }

    /** The flag as ParallelFetchJob reads it: whether its optional fetch runs. */
    public boolean getOptionalFetchEnabled() {
        return enabled;
    }
}
