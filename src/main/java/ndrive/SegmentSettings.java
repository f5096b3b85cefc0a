package ndrive;

/** The segment group of a stored request (RoutingConfig.buildRequest): whether it is on. */
public final class SegmentSettings {
    public final boolean enabled;

    public SegmentSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
