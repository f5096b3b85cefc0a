package ndrive;

/** The segments group of a stored request, defaults filled (RoutingConfig.buildRequest). */
public final class TrialsSettings {
    public final boolean enabled;

    public final long minTime;

    public final long maxTime;

    public TrialsSettings(boolean enabled, long minTime, long maxTime) {
        this.enabled = enabled;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }
}
