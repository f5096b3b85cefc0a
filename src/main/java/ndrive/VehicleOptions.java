package ndrive;

/** The vehicle section of a RoutingConfig; a null field takes buildRequest's default. */
public final class VehicleOptions {
    public final Boolean enabled;

    public final Integer count;

    public final String label;

    public final Long limit;

    public VehicleOptions(Boolean enabled, Integer count, String label, Long limit) {
        this.enabled = enabled;
        this.count = count;
        this.label = label;
        this.limit = limit;
    }
}
