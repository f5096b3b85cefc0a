package ndrive;

/** The toggles section of a RoutingConfig: whether the request's segment settings are on (null: on). */
public final class ToggleOptions {
    public final Boolean enabled;

    public ToggleOptions(Boolean enabled) {
        this.enabled = enabled;
    }
}
