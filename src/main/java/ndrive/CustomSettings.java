package ndrive;

/** The vehicle group of a stored request, defaults filled (RoutingConfig.buildRequest). */
public final class CustomSettings {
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
}
