package ndrive;

/** The segments section of a RoutingConfig; a null field takes buildRequest's default. */
public final class SegmentOptions {
    public final Boolean enabled;

    public final Long minTime;

    public final Long maxTime;

    public SegmentOptions(Boolean enabled, Long minTime, Long maxTime) {
        this.enabled = enabled;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }
}
